/*
 * Concrete robot actor adding nothing; it passes its identifier, context and output view to
 * AbstractRobot.
 */
package it.zenvetec.robot;

import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.qactors.QActorContext;

public class Robot extends AbstractRobot {

	public Robot(String actorId, QActorContext myCtx, IOutputEnvView outEnvView) throws Exception {
		super(actorId, myCtx, outEnvView);
	}

}
