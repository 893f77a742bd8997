/*
 * Turns an element's key=value configuration strings into a GPIO DC motor driver. getMotorDevice
 * asks getDcMotorGpioConfiguration for the pins and the implementation type. That method reads
 * each value through getValByKey, using a key prefix built from the element's position. The pin
 * names are then converted to Pi4J pins, and the switch picks the driver class. Missing direction
 * pins end the process instead of returning.
 */
package it.zenvetec.iot.device.gpio.motor;

import com.pi4j.io.gpio.Pin;

import it.zenvetec.iot.device.gpio.motor.configurationData.DCMotorConfigurationGpio;
import it.zenvetec.iot.device.gpio.motor.configurationData.DCMotorGpioType;
import it.zenvetec.iot.device.gpio.motor.configurationData.IDCMotorConfigurationGpio;
import it.zenvetec.iot.device.gpio.motor.impl.MotorGpioBase;
import it.zenvetec.iot.device.gpio.motor.impl.MotorGpioSoftPwm;
import it.zenvetec.iot.executors.motor.IMotorDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.utils.StringToGPIOPin;

public class DeviceConfigurator {

	/**
	 * These suffixes are appended to the "motor.<position>" prefix, and getValByKey adds a
	 * trailing "=" when matching.
	 */
	public static final String CW_PIN = ".pin.cw";
	public static final String CCW_PIN = ".pin.ccw";
	public static final String EN_PIN = ".pin.enable";
	public static final String IMPL = ".impl";

	public static IMotorDevice getMotorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();

		// get pins
		IDCMotorConfigurationGpio motorConfiguration = getDcMotorGpioConfiguration(configuration);

		Pin plus = StringToGPIOPin.toPin(motorConfiguration.getPlusPin().getName());
		Pin minus = StringToGPIOPin.toPin(motorConfiguration.getMinusPin().getName());
		// The enable pin is optional, so a null name is passed on when the configuration has no
		// enable entry.
		Pin enable = StringToGPIOPin.toPin(
				motorConfiguration.getEnablePin() != null ? motorConfiguration.getEnablePin().getName() : null);

		// choose which implementation to use
		IMotorDevice baseMotor = null;
		System.out.println(motorConfiguration.getDefStringRep()
				+ " TYPE=" + motorConfiguration.getDcMotorGpioType());

		// Only SOFTPWM and BASE build a driver, and BASE ignores the enable pin. PIBLASTER and PWM
		// just print a message, so for them the method returns null.
		switch (motorConfiguration.getDcMotorGpioType()) {
		case SOFTPWM:
			baseMotor = new MotorGpioSoftPwm(position, plus, minus, enable);
			break;
		case BASE:
			baseMotor = new MotorGpioBase(position, plus, minus);
			break;
		case PIBLASTER:
			System.out.println("PIBLASTER -- todo");
			break;
		case PWM:
			System.out.println("PWM -- todo");
			break;
		}
		return baseMotor;
	}

	private static IDCMotorConfigurationGpio getDcMotorGpioConfiguration(IIotElementConfiguration configuration) {
		IPosition position = configuration.getIotElement().getPosition();

		String[] config = configuration.getConfig();

		// considering that motor config-strings are formatted like so:
		// "motor.right.pin.cw=0" "motor.right.pin.ccw=1"
		// "motor.right.pin.enable=3"
		// "motor.right.impl=softpwm"
		String key = "motor." + position.getPositionValue().toString().toLowerCase();
		String plus = null, minus = null, enable = null;

		// Plus reads the cw key and minus reads the ccw key. With position RIGHT the keys are
		// "motor.right.pin.cw" and "motor.right.pin.ccw".
		plus = getValByKey(config, key + CW_PIN);
		minus = getValByKey(config, key + CCW_PIN);
		enable = getValByKey(config, key + EN_PIN);

		// Both direction pins are required; without either the whole process exits with status 1.
		if (plus == null || minus == null) {
			System.out.println("Wrong motor configuration: didn't find necessary pins");
			System.exit(1);
		}

		// The int round trip normalises the names, as gpio.button does, so "07" becomes "7".
		RaspiGpioPin pinPlus, pinMinus, pinEnable;
		// Surrounding whitespace is removed first. A non-numeric value makes the Integer
		// constructor throw NumberFormatException.
		pinPlus = RaspiGpioPin.getByName(new Integer(plus.trim())+"");
		pinMinus = RaspiGpioPin.getByName(new Integer(minus.trim())+"");
		pinEnable = enable == null ? null : RaspiGpioPin.getByName(new Integer(enable.trim())+"");

		// getByName yields null for a missing or unknown impl value, which falls back to SOFTPWM
		// below. Because the match ignores case, "impl=Base" selects BASE.
		DCMotorGpioType impType = DCMotorGpioType.getByName(getValByKey(config, key + IMPL));

		// The constructor takes type, minus, plus and enable in that order, so the minus pin is
		// passed before the plus pin here.
		return new DCMotorConfigurationGpio(
				impType == null ? DCMotorGpioType.SOFTPWM : impType, pinMinus, pinPlus, pinEnable);
	}

	/**
	 * Scans the entries in array order and, for the first entry that contains the key followed by
	 * "=", returns the text between its first and second "=". It returns null when nothing
	 * matches. For {"motor.right.pin.cw=0"} and key "motor.right.pin.cw" it returns "0". Because
	 * contains is used, the key may sit anywhere inside the entry.
	 */
	private static String getValByKey(String[] config, String key) {
		for (String item : config) {
			if (item.contains(key + "=")) {
				return item.split("=")[1];

			}
		}
		return null;
	}

}
