/*
 * Numbers the two drive wheels: LEFT is 1, RIGHT is 0.
 */
package it.zenvetec.iot.models.commands.wheel.differentialDrive;

public enum DDWheelID {
	LEFT(1),RIGHT(0);
	
	private int val;

	private DDWheelID(int val) {
		this.val = val;
	}

	public int getVal() {
		return val;
	}	
}
