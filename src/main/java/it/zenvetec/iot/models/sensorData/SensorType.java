/*
 * Enumerates the sensor kinds, each with a numeric code, a long name and a short name. The two
 * static lookups turn either name back into a constant.
 */
package it.zenvetec.iot.models.sensorData;

import it.zenvetec.iot.iotElement.IIotElementType;

public enum SensorType implements IIotElementType {

	DISTANCE(0, "distance", "d"), LINE(1, "line", "l"), COLOR(2, "color", "c"), ROTATION(3, "rotation", "r"), MAGNETOMETER(
			4, "magnetometer", "m"), IMPACT(5, "impact", "i"), MSG(6, "msg", "msg"), BUTTON(7, "button", "b"), SPEED(
					8, "speed", "s"), TEMPERATURE(9, "temperature", "t"), HUMIDITY(10, "humidity", "h"), CONSUMPTION(
							11, "consumtion", "cns"), REVOLUTION(12, "revolution", "rv");

	private int value;
	private String name;
	private String shortName;

	private SensorType(int value, String name, String shortName) {
		this.value = value;
		this.name = name;
		this.shortName = shortName;
	}

	public String getShortName() {
		return this.shortName;
	}

	public int getValue() {
		return this.value;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Scans the constants in declaration order and ignores case, so "Distance" finds DISTANCE. It
	 * returns null when nothing matches, and a null argument throws NullPointerException because
	 * the call is made on it.
	 */
	public static SensorType getByName(String name) {
		for (SensorType sensorType : SensorType.values()) {
			if (name.equalsIgnoreCase(sensorType.getName())) {
				return sensorType;
			}
		}
		return null;
	}

	/**
	 * Same scan against the short names, e.g. "cns" gives CONSUMPTION; for MSG both names are
	 * "msg".
	 */
	public static SensorType getByShortName(String name) {
		for (SensorType sensorType : SensorType.values()) {
			if (name.equalsIgnoreCase(sensorType.getShortName())) {
				return sensorType;
			}
		}
		return null;
	}
}
