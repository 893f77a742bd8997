package it.zenvetec.contactEvent.interfaces;

/**
 * One occurrence of an event: its id, its message and the subject that raised it.
 */
public interface IEventItem {
	/**
	 * The platform's own item sets all three values in its constructor and never changes them.
	 */
	public String getEventId();
	public String getMsg();
	public String getSubj();
}
