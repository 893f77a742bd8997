/*
 * Maps a robot command to a left/right wheel command. The speed percentage is read once before
 * switching on the movement. Forward and backward commands are cast to their concrete classes and
 * passed to the subclass's elaborate overloads. Those overloads may use toForwardSpeed or
 * toBackwardSpeed to get a positive or negated wheel speed.
 */
package it.zenvetec.iot.device.differentialdrive.impl;

import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotSpeed;
import it.zenvetec.iot.models.commands.wheel.IWheelSpeed;
import it.zenvetec.iot.models.commands.wheel.Wheel;
import it.zenvetec.iot.models.commands.wheel.WheelSpeed;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.DDWheelID;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.DifferentialDriveWheelsCommand;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;

/**
 * Forward and backward are left to the strategy; a turn spins the wheels opposite ways at the
 * robot's speed, and a stop stops both.
 */
public abstract class RobotToWheelStrategyBase implements IBaseRobotToWheelStarategy {

	@Override
	public IDifferentialDriveWheelsCommand robotToWheelCommand(IBaseRobotCommand command) {
		// This is read for every movement, including forward and backward, which build their own
		// speeds. For example, 40% makes LEFT give left -40 and right 40.
		int speed = command.getSpeed().getPercentageOfSpeed();
		switch (command.getMovement()) {
		case FORWARD:
			// The cast assumes a FORWARD command is a BaseRobotForward; any other class throws
			// ClassCastException.
			return elaborate((BaseRobotForward) command);
		case BACKWARD:
			return elaborate((BaseRobotBackward) command);
		case LEFT:
			return wheels(-speed, speed);
		case RIGHT:
			return wheels(speed, -speed);
		// Any movement not listed above gives both wheels speed 0.
		default:
			return wheels(0, 0);
		}
	}

	abstract IDifferentialDriveWheelsCommand elaborate(BaseRobotForward command);

	abstract IDifferentialDriveWheelsCommand elaborate(BaseRobotBackward command);

	protected IWheelSpeed toForwardSpeed(IBaseRobotSpeed speed) {
		return new WheelSpeed(speed.getPercentageOfSpeed());
	}

	protected IWheelSpeed toBackwardSpeed(IBaseRobotSpeed speed) {
		return new WheelSpeed(-speed.getPercentageOfSpeed());
	}

	private IDifferentialDriveWheelsCommand wheels(int left, int right) {
		return new DifferentialDriveWheelsCommand(new Wheel(DDWheelID.LEFT.toString(), new WheelSpeed(left)),
				new Wheel(DDWheelID.RIGHT.toString(), new WheelSpeed(right)));
	}
}
