/*
 * Pull resistor settings for an input pin: off, pull-up or pull-down, each with a lowercase text
 * name.
 */
package it.zenvetec.iot.models.configurationData;

public enum RaspiPinPullResistance {
	OFF("off"), PULL_UP("pull_up"), PULL_DOWN("pull_down");

	private String name;

	private RaspiPinPullResistance(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
