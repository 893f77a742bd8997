package it.zenvetec.iot.executors.baseRobot;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;

/**
 * The whole robot as one executor of movement commands.
 */
public interface IBaseRobot extends IExecutor<IBaseRobotCommand> {
}
