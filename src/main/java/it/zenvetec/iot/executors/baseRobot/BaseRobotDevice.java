package it.zenvetec.iot.executors.baseRobot;

import it.zenvetec.iot.executors.ExecutorDevice;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * Base for the devices that turn robot movements into commands for the wheels.
 */
public abstract class BaseRobotDevice extends ExecutorDevice<IBaseRobotCommand> implements IBaseRobotDevice {
	/**
	 * Typed BASEROBOT like BaseRobot, the executor it serves.
	 */
	public BaseRobotDevice(IPosition position) {
		super(position, ExecutorType.BASEROBOT);
	}

	/**
	 * Receives every movement, stop included; the angle may be null.
	 */
	@Override
	public abstract void execute(IBaseRobotCommand command);
}
