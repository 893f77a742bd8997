package it.zenvetec.iot.models.commands.wheel;

/**
 * The speed of one wheel, kept both as a signed percentage and as a band.
 */
public interface IWheelSpeed {
	/**
	 * Signed: a negative value turns the wheel backward.
	 */
	int getPercentageOfSpeed();
	/**
	 * The band's name, e.g. "fhigh" or "rlow"; it holds an "f" only for a forward speed.
	 */
	String getSpeedStringRep();
	WheelSpeedValue getSpeed();
}
