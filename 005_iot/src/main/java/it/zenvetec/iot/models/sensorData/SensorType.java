package it.zenvetec.iot.models.sensorData;

import it.zenvetec.iot.robotComponent.configuration.IRobotComponentype;

public enum SensorType implements IRobotComponentype {
	DISTANCE(0, "distance"), LINE(1, "line"), COLOR(2, "color"), ROTATION(3, "rotation"), MAGNETOMETER(4, "magnetometer"), IMPACT(
			5, "impact");

	private int value;
	private String name;

	private SensorType(int value, String name) {

		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}
	
	/**
	 * Case-insensitive match on the lower-case name; unlike the other lookups, a null name throws
	 * instead of returning null.
	 */
	public static SensorType getByName(String name){
		for(SensorType sensorType : values()){
			if (name.equalsIgnoreCase(sensorType.getName())){
				return sensorType;
			}
		}
        return null;
	}
}
