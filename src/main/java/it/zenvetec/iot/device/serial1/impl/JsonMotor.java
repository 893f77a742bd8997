package it.zenvetec.iot.device.serial1.impl;

import it.zenvetec.iot.executors.motor.MotorDevice;
import it.zenvetec.iot.models.commands.motor.IMotorCommand;
import it.zenvetec.iot.models.commands.motor.IMotorSpeed;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * device motor json serial executor
 *
 */
public class JsonMotor extends MotorDevice{
	/**
	 * Only execute() forwards to the serial link; the clockwise, counter-clockwise and stop hooks
	 * do nothing here.
	 */
	ISerialJsonExecutor motor;
	
	/* (non-Javadoc)
	 * @see it.zenvetec.iot.executors.motor.MotorDevice#executeClockWise(it.zenvetec.iot.models.commands.motor.IMotorSpeed)
	 */
	@Override
	protected void executeClockWise(IMotorSpeed speed) {
		// TODO execute clock wise
		
	}
	/* (non-Javadoc)
	 * @see it.zenvetec.iot.executors.motor.MotorDevice#executeCounterClockWise(it.zenvetec.iot.models.commands.motor.IMotorSpeed)
	 */
	@Override
	protected void executeCounterClockWise(IMotorSpeed speed) {
		// TODO execute counter clock wise
		
	}
	/* (non-Javadoc)
	 * @see it.zenvetec.iot.executors.motor.MotorDevice#executeStop()
	 */
	@Override
	protected void executeStop() {
		// TODO execute stop
		
	}
	public JsonMotor(IPosition position, ISerialJsonExecutor motor) {
		super(position);
		this.motor=motor;
	}

	@Override
	public void execute(IMotorCommand command) {
		// The whole motor command, direction and speed included, is sent as its JSON text.
		motor.execute(command.getJsonRep().toString());
	}

}
