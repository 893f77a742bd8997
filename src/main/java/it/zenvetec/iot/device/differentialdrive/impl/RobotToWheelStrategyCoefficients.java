/*
 * Converts forward and backward commands into wheel speeds by offsetting the base speed with fixed
 * per-wheel coefficients. The speed conversions come from RobotToWheelStrategyBase. The base speed
 * is clamped first, so that adding the larger coefficient cannot push a wheel past 100, or below
 * -100 when reversing.
 */
package it.zenvetec.iot.device.differentialdrive.impl;

import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.wheel.IWheel;
import it.zenvetec.iot.models.commands.wheel.IWheelSpeed;
import it.zenvetec.iot.models.commands.wheel.Wheel;
import it.zenvetec.iot.models.commands.wheel.WheelSpeed;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.DDWheelID;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.DifferentialDriveWheelsCommand;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;

public class RobotToWheelStrategyCoefficients extends RobotToWheelStrategyBase {

	/**
	 * These are per-wheel offsets in percentage points. Forward speeds add them and backward
	 * speeds subtract them, so both directions gain magnitude.
	 */
	private int coefficientLeft = 0;
	private int coefficientRight = 0;

	public RobotToWheelStrategyCoefficients(int coefficientLeft, int coefficientRight) {
		this.coefficientLeft = coefficientLeft;
		this.coefficientRight = coefficientRight;
	}

	@Override
	IDifferentialDriveWheelsCommand elaborate(BaseRobotForward command) {
		IWheelSpeed wheelSpeed = toForwardSpeed(command.getSpeed());
		// For example, coefficients 5 and 10 with speed 95: 100-95 = 5 is less than 10, so the
		// base becomes 90, the left wheel 95 and the right wheel 100.
		if ((100 - wheelSpeed.getPercentageOfSpeed() < (coefficientLeft > coefficientRight ? coefficientLeft
				: coefficientRight)))
			wheelSpeed = new WheelSpeed(100 - (coefficientLeft > coefficientRight ? coefficientLeft : coefficientRight));
		IWheel leftWheel = new Wheel(DDWheelID.LEFT.toString(),
				new WheelSpeed(wheelSpeed.getPercentageOfSpeed() + coefficientLeft));
		IWheel rightWheel = new Wheel(DDWheelID.RIGHT.toString(),
				new WheelSpeed(wheelSpeed.getPercentageOfSpeed() + coefficientRight));
		return new DifferentialDriveWheelsCommand(leftWheel, rightWheel);
	}

	@Override
	IDifferentialDriveWheelsCommand elaborate(BaseRobotBackward command) {
		IWheelSpeed wheelSpeed = toBackwardSpeed(command.getSpeed());
		// A backward base speed is negative. For example, -95 with coefficients 5 and 10: 100-95 =
		// 5 is less than 10, so the base becomes -90, the left wheel -95 and the right wheel -100.
		if ((100 + wheelSpeed.getPercentageOfSpeed() < (coefficientLeft > coefficientRight ? coefficientLeft
				: coefficientRight)))
			wheelSpeed = new WheelSpeed(
					-100 + (coefficientLeft > coefficientRight ? coefficientLeft : coefficientRight));
		IWheel leftWheel = new Wheel(DDWheelID.LEFT.toString(),
				new WheelSpeed(wheelSpeed.getPercentageOfSpeed() - coefficientLeft));
		IWheel rightWheel = new Wheel(DDWheelID.RIGHT.toString(),
				new WheelSpeed(wheelSpeed.getPercentageOfSpeed() - coefficientRight));
		return new DifferentialDriveWheelsCommand(leftWheel, rightWheel);
	}
}
