/*
 * Logical executor for whole-robot movement commands, fixed to the BASEROBOT type; since it
 * declares no execute, that method comes from Executor.
 */
package it.zenvetec.iot.executors.baseRobot;

import it.zenvetec.iot.executors.Executor;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public class BaseRobot extends Executor<IBaseRobotCommand> implements IBaseRobot {
	public BaseRobot(IPosition position) {
		super(position, ExecutorType.BASEROBOT);
	}
}
