/*
 * Concrete LED executor tagged with the LED type; it implements both the executor and logical LED
 * contracts, so it serves as either.
 */
package it.zenvetec.iot.executors.led;

import it.zenvetec.iot.executors.Executor;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.led.ILedCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public class Led extends Executor<ILedCommand> implements ILed, ILogicLed {

	public Led(IPosition position) {
		super(position, ExecutorType.LED);
	}

}
