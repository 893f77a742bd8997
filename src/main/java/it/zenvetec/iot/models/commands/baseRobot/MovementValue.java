/*
 * Movement kinds; each name is the text written into the Def string and under the movement key of
 * the JSON.
 */
package it.zenvetec.iot.models.commands.baseRobot;

public enum MovementValue {
	FORWARD("forward"), BACKWARD("backward"), STOP("stop"), LEFT("left"), RIGHT("right");

	private String name;

	private MovementValue(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Case-insensitive; null when nothing matches.
	 */
	public static MovementValue getByName(String name) {
		// The first match wins; a null name matches nothing and yields null.
		for (MovementValue movement : MovementValue.values()) {
			if (movement.getName().equalsIgnoreCase(name))
				return movement;
		}
		return null;
	}
}
