/*
 * Abstract base for low level executor devices: it hands position and type to IotElement and
 * leaves execute, typed by the command the device accepts, to subclasses.
 */
package it.zenvetec.iot.executors;

import it.zenvetec.iot.iotElement.IIotElementType;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.models.commands.ICommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public abstract class ExecutorDevice<T extends ICommand> extends IotElement implements IExecutorDev<T> {
	public ExecutorDevice(IPosition position, IIotElementType type) {
		super(position, type);
	}

	@Override
	public abstract void execute(T command);
}
