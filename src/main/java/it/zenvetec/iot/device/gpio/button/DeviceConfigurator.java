/*
 * Turns an element's configuration lines into a GPIO-driven sensor. Each public factory reads the
 * pin settings through getISwitchConfiguration, creates a button sensor of the matching data type
 * at the element's position, and hands both to createSwitchSensor. That method builds a
 * ButtonGpio, which pushes every pin change into the sensor. Settings are found by key suffix
 * through getValueFromConfig, so the order of lines in the config array decides which line is
 * used. A configuration with no usable pin stops the process instead of returning a device.
 */
package it.zenvetec.iot.device.gpio.button;

import it.zenvetec.iot.device.gpio.button.configurationData.ButtonGpioConfiguration;
import it.zenvetec.iot.device.gpio.button.configurationData.IButtonGpioConfiguration;
import it.zenvetec.iot.device.gpio.button.imp.ButtonGpio;
import it.zenvetec.iot.device.gpio.button.imp.DistanceButton;
import it.zenvetec.iot.device.gpio.button.imp.ISensorButton;
import it.zenvetec.iot.device.gpio.button.imp.ImpactButton;
import it.zenvetec.iot.device.gpio.button.imp.LineButton;
import it.zenvetec.iot.device.gpio.button.imp.PushButton;
import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.configurationData.RaspiPinPullResistance;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.button.IButtonSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.utils.StringToGPIOPin;

/**
 * Builds line, distance, impact and button sensors driven by one GPIO button, reading the pin settings
 * from the element's config lines of the form key=value.
 */
public class DeviceConfigurator {

	/**
	 * Key suffixes matched anywhere inside config lines. Each lookup appends "=", so ".pin=" does
	 * not match a ".pin.grn=" or ".pin.pullup=" line.
	 */
	public static final String PIN = ".pin";
	public static final String PINGRN = ".pin.grn";
	public static final String PINUP = ".pin.pullup";
	public static final String PINDOWN = ".pin.pulldown";
	public static final String ACTIVE_LOW = ".active_low";
	
	/**
	 * Returns a line sensor whose readings follow the button state. The GPIO listener is
	 * registered before the device is returned.
	 */
	public static ISensorDevice<ILineSensorData> getLineSensorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		IButtonGpioConfiguration sensorConfiguration = getISwitchConfiguration(configuration.getIotElement(), configuration.getConfig());
		LineButton switchDevice = new LineButton(configuration.getIotElement().getPosition());

		createSwitchSensor(sensorConfiguration, switchDevice);

		return switchDevice;		
	}
	
	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		IButtonGpioConfiguration sensorConfiguration = getISwitchConfiguration(configuration.getIotElement(), configuration.getConfig());
		DistanceButton switchDevice = new DistanceButton(configuration.getIotElement().getPosition());

		createSwitchSensor(sensorConfiguration, switchDevice);

		return switchDevice;		
	}
		
	public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		IButtonGpioConfiguration sensorConfiguration = getISwitchConfiguration(configuration.getIotElement(), configuration.getConfig());
		ImpactButton switchDevice = new ImpactButton(configuration.getIotElement().getPosition());

		createSwitchSensor(sensorConfiguration, switchDevice);

		return switchDevice;		
	}
	
	public static ISensorDevice<IButtonSensorData> getButtonSensorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		IButtonGpioConfiguration sensorConfiguration = getISwitchConfiguration(configuration.getIotElement(), configuration.getConfig());
		PushButton switchDevice = new PushButton(configuration.getIotElement().getPosition());

		createSwitchSensor(sensorConfiguration, switchDevice);

		return switchDevice;		
	}
	
	/**
	 * Picks the wiring by priority: a ground pin wins over a pull resistance, which wins over a
	 * bare input. The ButtonGpio is not stored; it reaches the device only through the listener it
	 * registers on the switch input.
	 */
	private static void createSwitchSensor(IButtonGpioConfiguration sensorConfiguration, ISensorButton buttonDevice) {
		if (sensorConfiguration.getGroundPin() != null)
			new ButtonGpio(buttonDevice, 
					StringToGPIOPin.toPin(sensorConfiguration.getSwitchPin().getName()),
					StringToGPIOPin.toPin(sensorConfiguration.getGroundPin().getName()), 
					sensorConfiguration.activeLow());
		else if (sensorConfiguration.getPullResistance() != null)
			new ButtonGpio(buttonDevice, 
					StringToGPIOPin.toPin(sensorConfiguration.getSwitchPin().getName()),
					sensorConfiguration.getPullResistance(),
					sensorConfiguration.activeLow());
		else
			new ButtonGpio(buttonDevice, 
					StringToGPIOPin.toPin(sensorConfiguration.getSwitchPin().getName()),
					sensorConfiguration.activeLow());
	}
	
	/**
	 * Reads active_low, then tries .pin (with optional .pin.grn), .pin.pullup and .pin.pulldown in
	 * that order. A later matching key replaces the result of an earlier one, so a config with
	 * both .pin=4 and .pin.pullup=5 ends up as pin 5 with pull-up.
	 */
	private static IButtonGpioConfiguration getISwitchConfiguration(IIotElement component, String[] config) {
		String type = component.getElementType().getName();
		IPosition position = component.getPosition();
		String key = type + "." + position.getPositionValue() + ".";
		key = key.toLowerCase();
		boolean activeLow = false;
		
		// Only the text "true", in any letter case, enables active-low; a missing key or any other
		// value leaves it false.
		if ("true".equalsIgnoreCase(getValueFromConfig(config, ACTIVE_LOW + "=")))
			activeLow = true;
		
		RaspiGpioPin pin = null;
		IButtonGpioConfiguration switchConfiguration = null;
		
		String pinStr;
		// PULL_OFF
		if ((pinStr = getValueFromConfig(config, PIN + "=")) != null) {
			// Parsing to int and back normalises the text before the pin lookup, so "07" becomes
			// "7"; non-numeric text throws NumberFormatException.
			int pinI = new Integer(pinStr);
			pin = RaspiGpioPin.getByName(pinI+"");
			if(pin != null) {
				// When a ground pin is named but not found, no configuration is made here, even
				// though the switch pin is valid.
				if ((pinStr = getValueFromConfig(config, PINGRN + "=")) != null) {
					pinI = new Integer(pinStr);
					RaspiGpioPin pinGRN = RaspiGpioPin.getByName(pinI+"");
					if (pinGRN != null)
						switchConfiguration = new ButtonGpioConfiguration(pin, pinGRN, activeLow);
				}
				else
					switchConfiguration = new ButtonGpioConfiguration(pin, activeLow);
			}
		}
		// PULL_UP
		if ((pinStr = getValueFromConfig(config, PINUP + "=")) != null) {
			int pinI = new Integer(pinStr);
			pin = RaspiGpioPin.getByName(pinI+"");
			if(pin != null) {
				switchConfiguration = new ButtonGpioConfiguration(pin, RaspiPinPullResistance.PULL_UP, activeLow);
			}
		}
		// PULL_DOWN
		if ((pinStr = getValueFromConfig(config, PINDOWN + "=")) != null) {
			int pinI = new Integer(pinStr);
			pin = RaspiGpioPin.getByName(pinI+"");
			if(pin != null) {
				switchConfiguration = new ButtonGpioConfiguration(pin, RaspiPinPullResistance.PULL_DOWN, activeLow);
			}
		}
		
		// If no key yields a usable pin, the whole process ends with exit status 1 instead of
		// returning null to the caller.
		if (switchConfiguration == null) {
			System.out.println("button gpio pin configuration error");
			System.out.println();
			System.exit(1);
		}
		
		return switchConfiguration;
	}
	
	/**
	 * Returns the text between the first and second "=" of the first line that contains key
	 * anywhere, or null when no line does. A line ending in "=" splits to one element, so index 1
	 * throws.
	 */
	private static String getValueFromConfig(String config[], String key) {
		for (String line : config) {
			if (line.contains(key)) {
				return line.split("=")[1];
			}
		}
		return null;
	}
}
