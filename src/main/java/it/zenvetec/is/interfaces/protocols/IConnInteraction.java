package it.zenvetec.is.interfaces.protocols;

/**
 * A connection that carries one text line at a time.
 */
public interface IConnInteraction {
	/**
	 * The line must hold no line break, since the receiver splits on them.
	 */
	public void sendALine(String line) throws Exception;
	/**
	 * Blocks for the next line; null once the other side has closed.
	 */
	public String receiveALine() throws Exception;
	public void closeConnection();
}
