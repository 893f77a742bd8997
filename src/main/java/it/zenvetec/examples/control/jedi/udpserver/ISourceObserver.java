package it.zenvetec.examples.control.jedi.udpserver;

/**
 * Callback for a source; it receives each datum as a plain string.
 */
public interface ISourceObserver {
	/**
	 * it notifies this observer with the data received
	 * @param data in clear
	 */
	void notify(String data);
			
}
