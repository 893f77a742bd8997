/*
 * Holds constants that are built once, when the class is first used, and read by the other classes
 * of this package. The three speeds wrap the three BaseRobotSpeedValue levels. The ready-made
 * commands reuse SPEED_LOW, and robotBase is fetched from the Configurator singleton.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.contactEvent.platform.EventPlatformKb;
import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeedValue;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotSpeed;
import it.zenvetec.is.interfaces.IOutputView;

/**
 * What the actors of this system share: the console, the three speeds (compared by identity),
 * three ready-made commands and the robot of the hardware configuration.
 */
public class RobotSysKb {
	public static final IOutputView stdOutView = EventPlatformKb.stdOutView;
	public static final IBaseRobotSpeed SPEED_LOW = new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_LOW);
	public static final IBaseRobotSpeed SPEED_MEDIUM = new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_MEDIUM);
	public static final IBaseRobotSpeed SPEED_HIGH = new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_HIGH);
	/**
	 * These commands use SPEED_LOW, so they must stay below the speed fields; a forward reference
	 * to it would not compile.
	 */
	public static final IBaseRobotCommand FORWARD = new BaseRobotForward(SPEED_LOW);
	public static final IBaseRobotCommand BACKWARD = new BaseRobotBackward(SPEED_LOW);
	public static final IBaseRobotCommand STOP = new BaseRobotStop(SPEED_LOW);
	/**
	 * Initialising the class calls the Configurator, so the first read of any field here, even a
	 * speed, reads the hardware configuration; if that call throws, the class fails to initialise.
	 */
	public static final IBaseRobot robotBase = Configurator.getInstance().getBaseRobot();
}
