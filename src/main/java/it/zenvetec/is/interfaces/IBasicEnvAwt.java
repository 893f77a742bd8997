package it.zenvetec.is.interfaces;

import java.awt.Panel;

/**
 * An AWT window that hosts panels, an output area and a status bar.
 */
public interface IBasicEnvAwt {
	public void init();
	/**
	 * SituatedPlainObject reads this once, at construction, and keeps the result.
	 */
	public IOutputView getOutputView();
	public void writeOnStatusBar(String text, int fontSize);
	/**
	 * One button per label; pressing it calls executor.execAction(label).
	 */
	public void addCmdPanel(String name, String[] labels, IActivityBase executor);
	public void addPanel(Panel p);
}
