package it.zenvetec.contactEvent.platform;

import it.zenvetec.contactEvent.interfaces.IEventItem;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Handles the events with one id: doJob runs once per occurrence, on the handler's own thread,
 * in arrival order, with that occurrence as getEventItem().
 */
public abstract class EventHandlerComponent {
protected String name;
protected ActorContext myCtx;
protected IOutputView outView;
private IEventItem currentEvent;
/**
 * Each handler has one thread, so a slow doJob delays only this handler's events.
 */
private ExecutorService executor = Executors.newSingleThreadExecutor();

	public EventHandlerComponent(String name, ActorContext myCtx, String eventId, IOutputView outView)
			throws Exception {
		this.name    = name;
		this.myCtx   = myCtx;
		this.outView = outView;
		// Registration happens during construction, so events can be queued before a subclass
		// constructor has finished.
		ContactEventPlatform.getPlatform().register(eventId, this);
	}
	protected abstract void doJob() throws Exception;

	protected IEventItem getEventItem() {
		return currentEvent;
	}
	/**
	 * With no view the line goes to standard output.
	 */
	protected void showMsg(String msg) {
		if( outView != null ) outView.addOutput(msg);
		else System.out.println(msg);
	}
	void handle(IEventItem event) {
		executor.execute( () -> {
			// Set on the handler thread just before doJob, so getEventItem gives this occurrence
			// only when called from inside doJob.
			currentEvent = event;
			try {
				doJob();
			} catch (Exception e) {
				// A failing doJob is only reported, and the thread goes on to the next queued
				// event.
				showMsg(name + " ERROR " + e);
			}
		});
	}
}
