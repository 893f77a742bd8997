package it.zenvetec.contactEvent.platform;

import it.zenvetec.contactEvent.interfaces.IContactEventPlatform;
import it.zenvetec.contactEvent.interfaces.IEventItem;
import it.zenvetec.qactors.ActorContext;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The event platform of this process: it hands each event to the handlers registered for its id
 * and, once a context is attached, passes the events raised here to that context for the others.
 */
public class ContactEventPlatform implements IContactEventPlatform {
/**
 * Created on first use. getPlatform is synchronized, so concurrent first calls still create only
 * one instance.
 */
private static ContactEventPlatform platform;
/**
 * Handler lists are copy-on-write, so a registration during delivery does not disturb an iteration
 * already running.
 */
private Map<String, List<EventHandlerComponent>> handlers = new ConcurrentHashMap<>();
private ActorContext ctx;
// One sender thread keeps the raise order and never blocks the raising thread (e.g. the GUI).
private ExecutorService forwarder = Executors.newSingleThreadExecutor();

	public static synchronized ContactEventPlatform getPlatform() {
		if( platform == null ) platform = new ContactEventPlatform();
		return platform;
	}

	public void raiseEvent(String subj, String evId, String msg) {
		deliverLocally(subj, evId, msg);
		// Local handlers get the event first. Forwarding is queued after that, and is skipped
		// entirely until attach has been called.
		if( ctx != null ) forwarder.execute( () -> ctx.forwardEvent(subj, evId, msg) );
	}
	/**
	 * Framework use: the context of this process, which forwards the events raised here.
	 */
	public void attach(ActorContext ctx) {
		this.ctx = ctx;
	}
	/**
	 * Framework use: handlers of this process only, so an event from another context is never
	 * sent back.
	 */
	public void deliverLocally(String subj, String evId, String msg) {
		IEventItem event = new EventItem(subj, evId, msg);
		// An id with no registered handlers is dropped without any message.
		List<EventHandlerComponent> hl = handlers.get(evId);
		if( hl != null ) for( EventHandlerComponent h : hl ) h.handle(event);
	}
	void register(String evId, EventHandlerComponent handler) {
		// The list for an id is created on its first registration. A handler registered twice for
		// one id is called twice.
		handlers.computeIfAbsent(evId, k -> new CopyOnWriteArrayList<>()).add(handler);
	}

	private static class EventItem implements IEventItem {
	private String subj, evId, msg;
		EventItem(String subj, String evId, String msg) {
			this.subj = subj; this.evId = evId; this.msg = msg;
		}
		public String getEventId() { return evId; }
		public String getMsg()     { return msg; }
		public String getSubj()    { return subj; }
		/**
		 * For example, evId "alarm", msg "on" and subj "s1" give "alarm(on) from s1".
		 */
		public String toString()   { return evId + "(" + msg + ") from " + subj; }
	}
}
