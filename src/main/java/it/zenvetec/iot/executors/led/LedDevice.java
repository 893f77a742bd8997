/*
 * Abstract base for hardware-side LED devices; it fixes the executor type to LED and leaves
 * command handling to subclasses.
 */
package it.zenvetec.iot.executors.led;

import it.zenvetec.iot.executors.ExecutorDevice;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.led.ILedCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public abstract class LedDevice extends ExecutorDevice<ILedCommand> implements ILedDevice {

	public LedDevice(IPosition position) {
		super(position, ExecutorType.LED);
	}

	/**
	 * Re-declared abstract so each concrete LED device must implement how an LED command is
	 * carried out.
	 */
	@Override
	public abstract void execute(ILedCommand command);
	
	

}
