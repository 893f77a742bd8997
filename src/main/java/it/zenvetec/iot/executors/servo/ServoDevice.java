/*
 * Abstract base for hardware-side servo devices; it fixes the executor type to SERVO and, unlike
 * the other device bases, does not re-declare execute.
 */
package it.zenvetec.iot.executors.servo;

import it.zenvetec.iot.executors.ExecutorDevice;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public abstract class ServoDevice extends ExecutorDevice<IServoCommand> implements IServoDevice{

	

	public ServoDevice(IPosition pos) {
		super(pos, ExecutorType.SERVO);
	}
}
