package it.zenvetec.iot.models.sensorData.revolution;

/**
 * One turn of a wheel seen, or not, by a revolution sensor.
 */
public class Revolution {
	/**
	 * The JSON key for the boolean, giving e.g. {"detected":true}.
	 */
	public static final String DATA_NAME = "detected";

	private boolean detected;

	public Revolution(boolean detected) {
		this.detected = detected;
	}

	public boolean isDetected() {
		return detected;
	}
}
