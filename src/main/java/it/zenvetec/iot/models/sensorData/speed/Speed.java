/*
 * One speed reading kept as a float, unchecked and unchanged after construction.
 */
package it.zenvetec.iot.models.sensorData.speed;

/**
 * Speed in km/h.
 */
public class Speed {
	public static final String DATA_NAME = "kmh";

	private float speed;

	public Speed(float speed) {
		this.speed = speed;
	}

	public float getSpeed() {
		return speed;
	}
}
