/*
 * Pairs a left and a right wheel into one chassis command. Both wheels go to the ChassisCommand
 * parent, and this class also keeps them for its own getters and text form.
 */
package it.zenvetec.iot.models.commands.wheel.differentialDrive;

import it.zenvetec.iot.models.commands.wheel.ChassisCommand;
import it.zenvetec.iot.models.commands.wheel.IWheel;

public class DifferentialDriveWheelsCommand extends ChassisCommand implements IDifferentialDriveWheelsCommand {

	private IWheel leftWheel;
	private IWheel rightWheel;

	public DifferentialDriveWheelsCommand(IWheel leftIWheel, IWheel rightWheel) {
		super(leftIWheel, rightWheel);
		this.leftWheel = leftIWheel;
		this.rightWheel = rightWheel;
	}

	@Override
	public IWheel getLeftWheel() {
		return leftWheel;
	}

	@Override
	public IWheel getRightWheel() {
		return rightWheel;
	}

	@Override
	public String getDefStringRep() {
		// The left wheel's text comes before the right wheel's.
		return "wheelCommand(" + leftWheel.getStringRep() + "," + rightWheel.getStringRep() + ")";
	}
}
