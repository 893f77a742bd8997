package it.zenvetec.system;

import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.is.interfaces.IOutputView;

/**
 * An object placed in an environment: it keeps the environment (if any) and prints on its view.
 */
public class SituatedPlainObject {
protected IBasicEnvAwt env;
protected IOutputView outView;

	public SituatedPlainObject(IBasicEnvAwt env) {
		this.env = env;
		// env must not be null here.
		this.outView = env.getOutputView();
	}
	public SituatedPlainObject(IOutputView outView) {
		// This constructor leaves env null.
		this.outView = outView;
	}
	/**
	 * With no view the line goes to standard output.
	 */
	protected void println(String msg) {
		if( outView != null ) outView.addOutput(msg);
		else System.out.println(msg);
	}
}
