package it.zenvetec.iot.models.sensorData.rotation;

/**
 * Rotation in degrees; the yaw is the heading.
 */
public interface IEulerAngles {
	int getYaw();
	int getRoll();
	int getPitch();
	/**
	 * In EulerAngles this is space-separated yaw, roll and pitch, e.g. "90 0 0".
	 */
	String getDefStringRep();
}
