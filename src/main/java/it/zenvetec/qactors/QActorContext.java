package it.zenvetec.qactors;

import it.zenvetec.is.interfaces.IOutputView;

import java.io.InputStream;

/**
 * The context type of the actors built on it.zenvetec.qactors.akka.QActor.
 */
public abstract class QActorContext extends ActorContext {

	public QActorContext(String name, IOutputView view, InputStream sysKb, InputStream sysRules)
			throws Exception {
		// Adds nothing; configure is still left to the concrete context.
		super(name, view, sysKb, sysRules);
	}
}
