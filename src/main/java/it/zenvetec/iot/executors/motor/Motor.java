/*
 * Concrete motor executor at a given position, carrying motor commands.
 */
package it.zenvetec.iot.executors.motor;

import it.zenvetec.iot.executors.Executor;
import it.zenvetec.iot.iotElement.IotElementType;
import it.zenvetec.iot.models.commands.motor.IMotorCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public class Motor extends Executor<IMotorCommand> implements IMotor {

	public Motor(IPosition position) {
		// IotElementType.MOTOR is the same object as ExecutorType.MOTOR, so this tags the element
		// exactly as the other executors tag theirs.
		super(position, IotElementType.MOTOR);
	}

}
