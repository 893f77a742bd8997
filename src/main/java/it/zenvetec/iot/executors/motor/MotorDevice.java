/*
 * Abstract motor device, always typed MOTOR; execute reads each command's state and calls one of
 * three hooks that subclasses implement for their hardware.
 */
package it.zenvetec.iot.executors.motor;

import it.zenvetec.iot.executors.ExecutorDevice;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.motor.IMotorCommand;
import it.zenvetec.iot.models.commands.motor.IMotorSpeed;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * Base for motor hardware: each command is turned into a clockwise, counter clockwise or stop
 * action.
 */
public abstract class MotorDevice extends ExecutorDevice<IMotorCommand> implements IMotorDevice {
	public MotorDevice(IPosition position) {
		super(position, ExecutorType.MOTOR);
	}

	@Override
	public void execute(IMotorCommand command) {
		// Only CW and CCW pass the command's speed on; any other state stops the motor, and a null
		// state throws NullPointerException.
		switch (command.getState()) {
		case CW:
			executeClockWise(command.getSpeed());
			break;
		case CCW:
			executeCounterClockWise(command.getSpeed());
			break;
		default:
			executeStop();
			break;
		}
	}

	protected abstract void executeClockWise(IMotorSpeed speed);

	protected abstract void executeCounterClockWise(IMotorSpeed speed);

	protected abstract void executeStop();
}
