package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executor.ExecutorDevice;
import it.zenvetec.iot.executor.ExecutorType;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * Base for low level gimbal devices; subclasses decide how a gimbal command moves the hardware.
 */
public abstract class GimbalDevice extends ExecutorDevice<IGimbalCommand> implements IGimbalDevice{

	public GimbalDevice(IPosition position) {
		super(position, ExecutorType.GIMBAL);
	}

	@Override
	public abstract void execute(IGimbalCommand command);

}
