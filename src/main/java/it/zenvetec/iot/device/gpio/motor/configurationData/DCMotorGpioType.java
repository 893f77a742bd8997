/*
 * Names the DC motor driver kinds, each carrying a numeric value and the configuration name that
 * getByName matches.
 */
package it.zenvetec.iot.device.gpio.motor.configurationData;

public enum DCMotorGpioType {
	SOFTPWM(0, "softpwm"), BASE(1, "base"), PIBLASTER(2, "piBlaster"), PWM(3, "pwm");

	private int value;
	private String name;

	private DCMotorGpioType(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Matching ignores case, so "SoftPWM" finds SOFTPWM. A null or unmatched name returns null.
	 */
	public static DCMotorGpioType getByName(String name) {
		for (DCMotorGpioType type : DCMotorGpioType.values()) {
			if (type.getName().equalsIgnoreCase(name)) {
				return type;
			}
		}
		return null;
	}
}
