package it.zenvetec.robot;

import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.qactors.QActorContext;
import it.zenvetec.qactors.akka.QActor;

/**
 * The actor "robot": it announces itself, then prints each message it receives.
 */
public abstract class AbstractRobot extends QActor {

	public AbstractRobot(String actorId, QActorContext myCtx, IOutputEnvView outEnvView) throws Exception {
		// worldTheory and defaultPlan get null, so they are ignored.
		super(actorId, myCtx, null, outEnvView, null);
	}
	@Override
	protected void doJob() throws Exception {
		// Returns at once, so message handling begins right after.
		println(actorId + " STARTS");
	}
}
