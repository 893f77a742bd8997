package it.zenvetec.iot.executors;

import it.zenvetec.iot.iotElement.IIotElementType;

/**
 * Each name is also the package and class stem of its logical executor, e.g. "baseRobot" gives
 * it.zenvetec.iot.executors.baseRobot.BaseRobot.
 */
public enum ExecutorType implements IIotElementType {
	/**
	 * Names must stay distinct ignoring case, or getByName only ever returns the first match.
	 */
	MOTOR("motor"), SERVO("servo"), LED("led"), GIMBAL("gimbal"), ACTUATORS("actuators"), BASEROBOT("baseRobot");

	private String name;

	private ExecutorType(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Case-insensitive; null when nothing matches.
	 */
	public static ExecutorType getByName(String name) {
		// A null name matches nothing, since equalsIgnoreCase returns false for null.
		for (ExecutorType type : ExecutorType.values()) {
			if (type.getName().equalsIgnoreCase(name))
				return type;
		}
		return null;
	}
}
