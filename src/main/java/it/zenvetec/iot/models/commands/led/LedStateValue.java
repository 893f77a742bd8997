/*
 * LED on and off values; each name is the lowercase text that getByName matches without regard to
 * case, giving null otherwise.
 */
package it.zenvetec.iot.models.commands.led;

public enum LedStateValue {
	ON("on"), OFF("off");

	private String name;

	private LedStateValue(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Case-insensitive; null when nothing matches.
	 */
	public static LedStateValue getByName(String name) {
		for (LedStateValue state : LedStateValue.values()) {
			if (state.getName().equalsIgnoreCase(name))
				return state;
		}
		return null;
	}
}
