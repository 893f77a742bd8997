/*
 * Builds a DC motor device for a configured element from its key=value configuration strings.
 * getMotorDevice asks getDcMotorGpioConfiguration for the pins and implementation type. That
 * method reads them through getValByKey under keys made of "motor.", the lower-cased position
 * value and a suffix. getMotorDevice then converts the pin names with StringToGPIOPin and picks a
 * device class by type. A missing cw or ccw pin ends the process, and a missing or unknown impl
 * value falls back to SOFTPWM.
 */
package it.zenvetec.iot.comp.gpio.motor;

import com.pi4j.io.gpio.Pin;

import it.zenvetec.iot.comp.gpio.motor.configurationData.DCMotorConfigurationGpio;
import it.zenvetec.iot.comp.gpio.motor.configurationData.DCMotorGpioType;
import it.zenvetec.iot.comp.gpio.motor.configurationData.IDCMotorConfigurationGpio;
import it.zenvetec.iot.device.gpio.motor.impl.MotorGpioBase;
import it.zenvetec.iot.device.gpio.motor.impl.MotorGpioSoftPwm;
import it.zenvetec.iot.executors.motor.IMotorDevice;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.utils.StringToGPIOPin;

public class ComponentConfigurator {

	/**
	 * Key suffixes appended to the per-position prefix; for a position value printing as "X" the
	 * cw key is "motor.x.pin.cw".
	 */
	public static final String CW_PIN = ".pin.cw";
	public static final String CCW_PIN = ".pin.ccw";
	public static final String EN_PIN = ".pin.enable";
	public static final String IMPL = ".impl";

	public static IMotorDevice getMotorDevice(IIotElementConfiguration robotComponentConfiguration,
			IIotElementsContainer container) {
		IMotorDevice pinMotor = null;
		IPosition position = robotComponentConfiguration.getIotElement().getPosition();
		IDCMotorConfigurationGpio pinDCMotorConfigurationGpio = getDcMotorGpioConfiguration(robotComponentConfiguration);
		Pin pinPlus = StringToGPIOPin.toPin(pinDCMotorConfigurationGpio.getPlusPin().getName());
		Pin pinMinus = StringToGPIOPin.toPin(pinDCMotorConfigurationGpio.getMinusPin().getName());
		// The enable pin is optional, and when it is absent toPin is still called, with null.
		Pin pinEnable = pinDCMotorConfigurationGpio.getEnablePin() != null
				? StringToGPIOPin.toPin(pinDCMotorConfigurationGpio.getEnablePin().getName())
				: StringToGPIOPin.toPin(null);
		// BASE receives no enable pin, while PIBLASTER and PWM only print a message and leave
		// pinMotor null as the return value.
		switch (pinDCMotorConfigurationGpio.getDcMotorGpioType()) {
		case SOFTPWM:
			pinMotor = new MotorGpioSoftPwm(position, pinPlus, pinMinus, pinEnable);
			break;
		case BASE:
			pinMotor = new MotorGpioBase(position, pinPlus, pinMinus);
			break;
		case PIBLASTER:
			System.out.println("PIBLASTER -- todo");
			break;
		case PWM:
			System.out.println("PWM -- todo");
			break;
		default:
			break;
		}

		return pinMotor;
	}

	private static IDCMotorConfigurationGpio getDcMotorGpioConfiguration(
			IIotElementConfiguration robotComponentConfiguration) {
		IPosition position = robotComponentConfiguration.getIotElement().getPosition();
		String[] config = robotComponentConfiguration.getConfig();
		String key = "motor." + position.getPositionValue().toString().toLowerCase();
		String valCW = null, valCCW = null, valEN = null;

		valCW = getValByKey(config, key + CW_PIN);
		valCCW = getValByKey(config, key + CCW_PIN);
		valEN = getValByKey(config, key + EN_PIN);
		// Only cw and ccw are required, and System.exit(1) ends the JVM rather than throwing to
		// the caller.
		if (valCW == null || valCCW == null) {
			System.out.println("Wrong motor configuration: didn't find necessary pins");
			System.exit(1);
		}

		RaspiGpioPin pinCW = RaspiGpioPin.getByName(valCW);
		RaspiGpioPin pinCCW = RaspiGpioPin.getByName(valCCW);
		// valEN may be null here when no enable key exists.
		RaspiGpioPin pinEnable = RaspiGpioPin.getByName(valEN);
		// An absent impl key passes null to getByName, which matches no type, so the ternary below
		// picks SOFTPWM.
		DCMotorGpioType impType = DCMotorGpioType.getByName(getValByKey(config, key + IMPL));

		// The argument order is type, minus, plus, enable, so CCW becomes the minus pin and CW the
		// plus pin.
		return new DCMotorConfigurationGpio(
				(impType == null) ? DCMotorGpioType.SOFTPWM : impType, pinCCW, pinCW, pinEnable);
	}

	/**
	 * Scans entries in order and returns the text after the first '=' of the first entry
	 * containing key + "=" anywhere. For example, entry "motor.x.pin.cw=v" gives "v". Text after a
	 * second '=' is dropped, an entry like "k=" throws ArrayIndexOutOfBoundsException, and null
	 * means no entry matched.
	 */
	private static String getValByKey(String[] config, String key) {
		for (String str : config)
			if (str.contains(key + "="))
				return str.split("=")[1];

		return null;
	}
}
