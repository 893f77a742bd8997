/*
 * Device-side contract for whole-robot movement commands; it adds no members.
 */
package it.zenvetec.iot.executors.baseRobot;

import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;

public interface IBaseRobotDevice extends IExecutorDev<IBaseRobotCommand> {
}
