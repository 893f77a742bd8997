/*
 * Abstract base for hardware-side gimbal devices; it fixes the executor type to GIMBAL and passes
 * the position up to ExecutorDevice.
 */
package it.zenvetec.iot.executors.gimbal;

import it.zenvetec.iot.executors.ExecutorDevice;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public abstract class GimbalDevice extends ExecutorDevice<IGimbalCommand> implements IGimbalDevice{

	public GimbalDevice(IPosition position) {
		super(position, ExecutorType.GIMBAL);
	}
	
	/**
	 * Re-declared abstract so every concrete gimbal device must supply its own handling of each
	 * gimbal command.
	 */
	@Override
	public abstract void execute(IGimbalCommand command);

}
