package it.zenvetec.iot.models.commands.gimbal;

/**
 * The gimbal's target angles, in the order yaw, roll, pitch.
 */
public class EulerAngles extends it.zenvetec.iot.models.sensorData.rotation.EulerAngles {
	/**
	 * Passes the angles to the sensor data class in the same order.
	 */
	public EulerAngles(int yaw, int roll, int pitch) {
		super(yaw, roll, pitch);
	}
}
