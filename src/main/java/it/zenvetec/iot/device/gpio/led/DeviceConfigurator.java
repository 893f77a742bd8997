/*
 * Builds the LED device for a configured element, taking only the element's position from the
 * configuration and pairing it with a LedGpio created without pins.
 */
package it.zenvetec.iot.device.gpio.led;

import it.zenvetec.iot.executors.led.LedDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;

public class DeviceConfigurator {

	public static LedDevice getLedDevice(IIotElementConfiguration configurator, IIotElementsContainer container) {
		return new LedGpioDevice(configurator.getIotElement().getPosition(), 
				new LedGpio());
	}

}
