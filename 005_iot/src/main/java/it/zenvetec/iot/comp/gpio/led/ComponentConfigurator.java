package it.zenvetec.iot.comp.gpio.led;

import it.zenvetec.iot.executors.led.LedDevice;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentConfiguration;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentsContainer;

public class ComponentConfigurator {

	/**
	 * Builds a LED device at the component's position. The configuration data is read but
	 * discarded, so the LED always gets a pin-less LedGpio.
	 */
	public static LedDevice getLedDevice(IRobotComponentConfiguration configurator,
												  IRobotComponentsContainer container){
		getLedGpioConfigurationData(configurator.getConfig());
		return new LedGpioDevice(configurator.getComponent().getPosition(),new LedGpio());
	
	}

	private static ILedGpioConfigurationData getLedGpioConfigurationData(String[] config) {
		return null;
	}
}
