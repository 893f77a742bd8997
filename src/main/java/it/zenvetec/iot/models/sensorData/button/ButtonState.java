/*
 * Button reading as pressed or released, each with a lowercase text name.
 */
package it.zenvetec.iot.models.sensorData.button;

public enum ButtonState {
	PRESSED("pressed"), RELEASED("released");

	private String name;

	private ButtonState(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
