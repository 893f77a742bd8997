package it.zenvetec.robotUsage.utils;

import it.zenvetec.iot.models.commands.baseRobot.BaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeedValue;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.baseRobot.MovementValue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RobotActorCmdUtils {
	/**
	 * The movement part of a command's Def form, e.g. "forward(30)" or "left(30,90)".
	 */
	private static final Pattern MOVEMENT = Pattern.compile("(\\w+)\\((\\d+)(?:,(-?\\d+))?\\)\\)$");

	/**
	 * Reads back what getDefStringRep of a base robot command gives, e.g.
	 * "baseRobot(undefined,forward(30))". Anything else gives a stop, so the robot never goes on
	 * with a command nobody sent.
	 */
	public static IBaseRobotCommand createRobotCommandFromRepString(String rep) {
		Matcher matcher = MOVEMENT.matcher(rep.trim());
		// find is used rather than matches, so anything before the movement is ignored; a name
		// that getByName maps to null counts as no match.
		MovementValue movement = matcher.find() ? MovementValue.getByName(matcher.group(1)) : null;
		if (movement == null) {
			System.out.println("RobotActorCmdUtils not a robot command: " + rep);
			return new BaseRobotStop(new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_LOW));
		}
		// Only digits are captured, so the speed is never negative; a value too large for an int
		// throws NumberFormatException.
		BaseRobotSpeed speed = new BaseRobotSpeed(Integer.parseInt(matcher.group(2)));
		// The angle may be negative; without one the command gets a null angle.
		IBaseRobotAngle angle = matcher.group(3) == null ? null : new BaseRobotAngle(Integer.parseInt(matcher.group(3)));
		switch (movement) {
		case FORWARD:
			return new BaseRobotForward(speed, angle);
		case BACKWARD:
			return new BaseRobotBackward(speed, angle);
		case LEFT:
			return new BaseRobotLeft(speed, angle);
		case RIGHT:
			return new BaseRobotRight(speed, angle);
		default:
			// Any other movement keeps the parsed speed and angle.
			return new BaseRobotStop(speed, angle);
		}
	}
}
