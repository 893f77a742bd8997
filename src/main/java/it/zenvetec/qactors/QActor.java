package it.zenvetec.qactors;

import it.zenvetec.is.interfaces.IOutputView;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A named actor of a context. It starts working on its own thread as soon as it is built, so
 * doJob must not use the fields of a subclass before its first blocking call.
 */
public abstract class QActor {
protected String actorId;
protected ActorContext myCtx;
protected IOutputView outView;
/**
 * Unbounded, so deliver never blocks the connection thread.
 */
private BlockingQueue<String> mailbox = new LinkedBlockingQueue<>();

	public QActor(String actorId, ActorContext myCtx, IOutputView outView) throws Exception {
		this.actorId = actorId;
		this.myCtx   = myCtx;
		this.outView = outView;
		// Registered before the thread starts, so messages that arrive while doJob runs wait in
		// the mailbox.
		myCtx.register(this);
		new Thread( () -> {
			try {
				runActor();
			} catch (Exception e) {
				// After this the actor stays registered and its messages keep piling up unread.
				println(actorId + " ERROR " + e);
			}
		}, actorId ).start();
	}
	protected abstract void doJob() throws Exception;

	/**
	 * What the actor's thread runs.
	 */
	protected void runActor() throws Exception {
		doJob();
	}
	/**
	 * With no view the line goes to standard output.
	 */
	protected void println(String msg) {
		if( outView != null ) outView.addOutput(msg);
		else System.out.println(msg);
	}
	/**
	 * Throws when the receiver is unknown or its context cannot be reached.
	 */
	protected void sendMsg(String msgId, String destActor, String msgType, String content) throws Exception {
		// The line gets the context's next sequence number here.
		myCtx.route(myCtx.newMsgLine(msgId, msgType, actorId, destActor, content), destActor);
	}
	/**
	 * Blocks for the next message line, in arrival order.
	 */
	protected String receiveMsg() throws Exception {
		return mailbox.take();
	}
	void deliver(String line) {
		mailbox.add(line);
	}
}
