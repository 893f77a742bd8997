/*
 * Builds GPIO-backed button sensors that report as line, distance or impact devices, from an
 * element's string-array configuration. Each public getter parses the config lines into an
 * IButtonGpioConfiguration, creates the matching sensor device at the element's position, then
 * hands both to createSwitchSensor. There, a ButtonGpio provisions the pins and registers a
 * listener that pushes every state change into the device. If no config entry names a usable pin,
 * the whole process exits.
 */
package it.zenvetec.iot.comp.gpio.button;

import it.zenvetec.iot.comp.gpio.button.configurationData.ButtonGpioConfiguration;
import it.zenvetec.iot.comp.gpio.button.configurationData.IButtonGpioConfiguration;
import it.zenvetec.iot.comp.gpio.button.imp.ButtonGpio;
import it.zenvetec.iot.comp.gpio.button.imp.DistanceButton;
import it.zenvetec.iot.comp.gpio.button.imp.ISensorButton;
import it.zenvetec.iot.comp.gpio.button.imp.ImpactButton;
import it.zenvetec.iot.comp.gpio.button.imp.LineButton;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.configurationData.RaspiPinPullResistance;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.utils.StringToGPIOPin;

public class ComponentConfigurator {

	/**
	 * Keys are matched by substring containment of suffix plus "=", so "x.pin=17" matches PIN
	 * only; ".pin.grn=17" does not contain ".pin=" and so cannot collide with it.
	 */
	public static final String PIN = ".pin";
	public static final String PINGRN = ".pin.grn";
	public static final String PINUP = ".pin.pullup";
	public static final String PINDOWN = ".pin.pulldown";
	public static final String ACTIVE_LOW = ".active_low";

	/**
	 * Parses the switch wiring, creates a LineButton at the element's position and attaches the
	 * GPIO input to it.
	 */
	public static ISensorDevice<ILineSensorData> getLineSensorDevice(
			IIotElementConfiguration robotCompConfig,
			IIotElementsContainer robotComponentsContainer) {
		IButtonGpioConfiguration switchConfiguration = getISwitchConfiguration(
				robotCompConfig.getIotElement(), robotCompConfig.getConfig());

		LineButton sensorDev = new LineButton(robotCompConfig.getIotElement()
				.getPosition());
		// The new ButtonGpio is not stored; its constructor has already registered the listener
		// that feeds sensorDev, so the returned device is ready.
		createSwitchSensor(switchConfiguration, sensorDev);

		return sensorDev;
	}

	/**
	 * Same steps as getLineSensorDevice, but the device is a DistanceButton.
	 */
	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(
			IIotElementConfiguration robotCompConfig,
			IIotElementsContainer robotComponentsContainer) {
		IButtonGpioConfiguration switchConfiguration = getISwitchConfiguration(
				robotCompConfig.getIotElement(), robotCompConfig.getConfig());
		DistanceButton sensorDev = new DistanceButton(robotCompConfig
				.getIotElement().getPosition());
		createSwitchSensor(switchConfiguration, sensorDev);

		return sensorDev;
	}

	/**
	 * Same steps as getLineSensorDevice, but the device is an ImpactButton.
	 */
	public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(
			IIotElementConfiguration robotCompConfig,
			IIotElementsContainer robotComponentsContainer) {
		IButtonGpioConfiguration switchConfiguration = getISwitchConfiguration(
				robotCompConfig.getIotElement(), robotCompConfig.getConfig());
		ImpactButton sensorDev = new ImpactButton(robotCompConfig
				.getIotElement().getPosition());
		createSwitchSensor(switchConfiguration, sensorDev);

		return sensorDev;
	}

	/**
	 * A ground pin takes precedence over a pull resistance. ButtonGpioConfiguration defaults its
	 * resistance to OFF, so with that class a pin-only entry reaches the second branch with OFF,
	 * which ButtonGpio provisions without a pull.
	 */
	private static void createSwitchSensor(
			IButtonGpioConfiguration switchConfiguration,
			ISensorButton sensorDev) {
		if (switchConfiguration.getGroundPin() != null) {
			// Pins are carried as RaspiGpioPin and converted by name to the pi4j Pin that
			// ButtonGpio expects.
			new ButtonGpio(sensorDev, StringToGPIOPin.toPin(switchConfiguration
					.getSwitchPin().getName()), StringToGPIOPin
					.toPin(switchConfiguration.getGroundPin().getName()), switchConfiguration
					.activeLow());
		} else if (switchConfiguration.getPullResistance() != null) {
			new ButtonGpio(sensorDev, StringToGPIOPin.toPin(switchConfiguration
					.getSwitchPin().getName()), switchConfiguration
					.getPullResistance(), switchConfiguration.activeLow());
		} else {
			new ButtonGpio(sensorDev, StringToGPIOPin.toPin(switchConfiguration
					.getSwitchPin().getName()), switchConfiguration.activeLow());
		}
	}

	/**
	 * Builds the wiring from config keys in a fixed order. When several keys are present, the
	 * later blocks overwrite the earlier result.
	 */
	private static IButtonGpioConfiguration getISwitchConfiguration(
			IIotElement rCmponent, String[] config) {
		String gpioID = rCmponent.getElementType().getName();
		IPosition compPOsition = rCmponent.getPosition();

		String appender = gpioID + "." + compPOsition.getPositionValue() + ".";
		appender = appender.toLowerCase();

		IButtonGpioConfiguration switchConfiguration = null;
		boolean activeLow = false;
		RaspiGpioPin pin = null;
		int res = 0;
		// The active-low flag is read first so it applies to whichever mode wins. Only "true", in
		// any case, enables it; a missing or other value leaves it false.
		String value = getValueFromConfig(config, ACTIVE_LOW + "=");
		if ("true".equalsIgnoreCase(value)) {
			activeLow = true;
		}
		// /pin without resistence
		if ((value = getValueFromConfig(config, PIN + "=")) != null) {
			// The number round-trip normalises the name: "017" becomes 17 and then "17". A
			// non-numeric value throws NumberFormatException. An unknown pin name yields null, and
			// this mode is skipped.
			res = new Integer(value);
			pin = RaspiGpioPin.getByName(res + "");
			if (pin != null) {
				// /pin with ground
				if ((value = getValueFromConfig(config, PINGRN + "=")) != null) {
					res = new Integer(value);					
					RaspiGpioPin grnPin = RaspiGpioPin.getByName(res + "");
					if (grnPin != null) {
						switchConfiguration = new ButtonGpioConfiguration(
								pin, grnPin,activeLow);
					}
				} else {
					switchConfiguration = new ButtonGpioConfiguration(pin,activeLow);
				}
			}
		}
		// This overwrites any .pin result: given ".pin=4" and ".pin.pullup=5", the button uses pin
		// 5 with PULL_UP. The .pin.pulldown block below overrides both.
		if ((value = getValueFromConfig(config, PINUP + "=")) != null) {
			res = new Integer(value);
			pin = RaspiGpioPin.getByName(res + "");
			if (pin != null) {
				switchConfiguration = new ButtonGpioConfiguration(pin,
						RaspiPinPullResistance.PULL_UP,activeLow);
			}
		}
		if ((value = getValueFromConfig(config, PINDOWN + "=")) != null) {
			res = new Integer(value);
			pin = RaspiGpioPin.getByName(res + "");
			if (pin != null) {
				switchConfiguration = new ButtonGpioConfiguration(pin,
						RaspiPinPullResistance.PULL_DOWN,activeLow);
			}
		}
		
		
		// With no usable entry, the process exits with status 1 instead of returning null.
		if (switchConfiguration == null) {
			System.out.println("button gpio pin configuration error");
			System.out.println();
			System.exit(1);
		}
		return switchConfiguration;
	}

	/**
	 * Returns the text after the first "=" of the first line that contains the key, untrimmed, or
	 * null when no line matches.
	 */
	private static String getValueFromConfig(String[] config, String startWith) {
		for (String line : config)
			if (line.contains(startWith)) {
				return line.split("=")[1];
			}
		return null;
	}
}
