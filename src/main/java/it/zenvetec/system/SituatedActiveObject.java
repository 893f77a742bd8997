package it.zenvetec.system;

import it.zenvetec.is.interfaces.IOutputView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/**
 * An object with its own activity: activate runs startWork, doJob and endWork as one task.
 */
public abstract class SituatedActiveObject extends SituatedPlainObject {
protected String name;

	public SituatedActiveObject(IOutputView outView, String name) {
		super(outView);
		this.name = name;
	}
	protected abstract void startWork() throws Exception;
	protected abstract void doJob() throws Exception;
	protected abstract void endWork() throws Exception;

	/**
	 * A failure in any phase is printed and ends the task.
	 */
	public Future<?> activate(ExecutorService executor) {
		// endWork runs only when startWork and doJob both succeed.
		return executor.submit( () -> {
			try {
				startWork();
				doJob();
				endWork();
			} catch (Exception e) {
				// Errors that are not Exceptions are left to the Future.
				println(name + " ERROR " + e);
			}
		});
	}
}
