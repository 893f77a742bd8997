package it.zenvetec.qactors.akka;

import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.qactors.QActorContext;
import it.zenvetec.qactors.QActorMessage;

/**
 * An actor whose messages are pushed to it: after doJob, each message delivered to it is passed
 * to handleQActorMessage, one at a time, in arrival order.
 */
public abstract class QActor extends it.zenvetec.qactors.QActor {

	/**
	 * worldTheory and defaultPlan are accepted and ignored; every caller passes null.
	 */
	public QActor(String actorId, QActorContext myCtx, String worldTheory, IOutputEnvView outEnvView,
			String defaultPlan) throws Exception {
		super(actorId, myCtx, outEnvView);
	}

	@Override
	protected void runActor() throws Exception {
		// Messages that arrive while doJob runs wait in the mailbox.
		doJob();
		while( true ) handleQActorMessage( QActorMessage.parse(receiveMsg()) );
	}
	protected void handleQActorMessage(QActorMessage msg) {
		println(actorId + " RECEIVED " + msg);
	}
}
