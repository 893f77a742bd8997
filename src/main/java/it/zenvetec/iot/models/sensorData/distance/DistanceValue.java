package it.zenvetec.iot.models.sensorData.distance;

/**
 * Distance bands; each value is the upper limit of its band in centimetres.
 */
public enum DistanceValue {
	/**
	 * Example: 30 cm is past CLOSE's limit of 10 and within MEDIUM's limit of 50.
	 */
	CLOSE(10), MEDIUM(50), FAR(200);

	private int value;

	private DistanceValue(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
