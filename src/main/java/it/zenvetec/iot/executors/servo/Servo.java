/*
 * Concrete servo executor tagged with the SERVO type; it implements both the executor and logical
 * servo contracts, so it serves as either.
 */
package it.zenvetec.iot.executors.servo;

import it.zenvetec.iot.executors.Executor;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public class Servo extends Executor<IServoCommand> implements IServo, ILogicalServo {

	public Servo(IPosition position) {
		super(position, ExecutorType.SERVO);
	}

}
