package it.zenvetec.contactEvent.interfaces;

/**
 * Events are identified by id and go to every handler registered for it.
 */
public interface IContactEventPlatform {
	/**
	 * Delivers the event to the handlers of evId in this process and in every other context;
	 * errors are printed, never thrown.
	 */
	public void raiseEvent(String subj, String evId, String msg);
}
