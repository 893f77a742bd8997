package it.zenvetec.examples.control.jedi.udpserver;

/**
 * Source of received data; every added observer is notified with each new datum.
 */
public interface IObservableSource {
	/**
	 * it adds an observer to this source. observers are notify when new data is received
	 * @param observer
	 */
	void addObserver(ISourceObserver observer);
	
	/**
	 * it removes an observer
	 * @param observer
	 */
	void removeObserver(ISourceObserver observer);
}
