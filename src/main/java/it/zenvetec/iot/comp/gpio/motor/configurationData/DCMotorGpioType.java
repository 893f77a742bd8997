/*
 * Lists the motor implementation types, each carrying a number and the name used in configuration.
 */
package it.zenvetec.iot.comp.gpio.motor.configurationData;

public enum DCMotorGpioType {
	SOFTPWM(0, "softpwm"), BASE(1, "base"), PIBLASTER(2, "piBlaster"), PWM(3, "pwm");

	private int value;
	private String name;

	DCMotorGpioType(int value, String name) {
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
	 * Matching ignores case, so "SoftPWM" finds SOFTPWM, while null or unknown text returns null.
	 */
	public static DCMotorGpioType getByName(String name) {
		for(DCMotorGpioType type : DCMotorGpioType.values()) 
			if(type.getName().equalsIgnoreCase(name))
				return type;
		
		return null;
	}
}
