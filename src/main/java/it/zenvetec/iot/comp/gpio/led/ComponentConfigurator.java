/*
 * Builds a LedDevice for a configured element by wrapping a LedGpio, made with its no-argument
 * constructor, in a LedGpioDevice placed at the element's position.
 */
package it.zenvetec.iot.comp.gpio.led;

import it.zenvetec.iot.executors.led.LedDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;

public class ComponentConfigurator {

	public static LedDevice getLedDevice(IIotElementConfiguration configurator,
												  IIotElementsContainer container){
		getLedGpioConfigurationData(configurator.getConfig());
		return new LedGpioDevice(configurator.getIotElement().getPosition(),new LedGpio());
	
	}

	private static ILedGpioConfigurationData getLedGpioConfigurationData(String[] config) {
		return null;
	}
}
