package it.zenvetec.is.interfaces;

/**
 * Sink for text lines: the console or a window's text area.
 */
public interface IOutputView {
	/**
	 * May be called from actor threads and connection threads at once.
	 */
	public void addOutput(String line);
}
