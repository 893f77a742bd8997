package it.zenvetec.robotUsage.intro.ui;

import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotSpeed;
import it.zenvetec.robotUsage.intro.RobotSysKb;

/**
 * The speed chosen in the window; always one of the RobotSysKb speeds.
 */
public class GuiUiKb {
	/**
	 * Its initial value decides what the speed label first shows.
	 */
	public static IBaseRobotSpeed robotSpeed = RobotSysKb.SPEED_LOW;
}
