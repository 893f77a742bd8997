/*
 * Turns LED commands into ILedGpio calls. execute reads the state value from the command: ON
 * passes the command's intensity on, and OFF sends intensity 0.
 */
package it.zenvetec.iot.comp.gpio.led;

import it.zenvetec.iot.executors.led.LedDevice;
import it.zenvetec.iot.models.commands.led.ILedCommand;
import it.zenvetec.iot.models.commands.led.LedStateValue;
import it.zenvetec.iot.models.sensorData.IPosition;

public class LedGpioDevice extends LedDevice {

	 ILedGpio ledGpio;
	 
	public LedGpioDevice(IPosition position, ILedGpio ledGpio) {
		super(position);
		this.ledGpio = ledGpio;
	}

	@Override
	public void execute(ILedCommand ledCommand) {
				
		
			switch (ledCommand.getILedState().getStateValue()){
			case ON:		ledGpio.setIntensity(ledCommand.getIntensity());		break;
			// OFF ignores the command's own intensity.
			case OFF:		ledGpio.setIntensity(0);		break;
			}
	}
}
