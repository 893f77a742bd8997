/*
 * Adapts LED commands to a GPIO LED: the parent keeps the position, and each command's intensity
 * is forwarded to the wrapped ILedGpio.
 */
package it.zenvetec.iot.device.gpio.led;

import it.zenvetec.iot.executors.led.LedDevice;
import it.zenvetec.iot.models.commands.led.ILedCommand;
import it.zenvetec.iot.models.commands.led.LedStateValue;
import it.zenvetec.iot.models.sensorData.IPosition;

public class LedGpioDevice extends LedDevice {
	
	ILedGpio ledGpio;
	
	public LedGpioDevice(IPosition position, ILedGpio led) {
		super(position);
		this.ledGpio = led;
	}
	
	@Override
	public void execute(ILedCommand command) {
		
		// ON uses the command's own intensity, OFF forces 0, and any other state leaves the LED
		// untouched.
		switch(command.getILedState().getStateValue()){
		case ON:
			ledGpio.setIntensity(command.getIntensity());
			break;
		case OFF:
			ledGpio.setIntensity(0);
			break;
		default:
			break;
			
		}
	}

}
