/*
 * Base for low-level chassis devices: it fixes the element type to ACTUATORS and leaves execute
 * abstract, so each concrete device decides how a chassis command is carried out.
 */
package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executors.ExecutorDevice;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.iotElement.IotElementType;

public abstract class ActuatorsDevice extends ExecutorDevice<IChassisCommand> implements IActuatorsDevice{

	public ActuatorsDevice(IPosition position) {
		super(position, IotElementType.ACTUATORS);
	}

	@Override
	public abstract void execute(IChassisCommand command);

}
