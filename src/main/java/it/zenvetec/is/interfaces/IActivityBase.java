package it.zenvetec.is.interfaces;

/**
 * Receives the label of each pressed button of a command panel.
 */
public interface IActivityBase {
	/**
	 * Called with the exact button label, e.g. "SPEED" from RobotBrainUI.
	 */
	public void execAction(String action);
}
