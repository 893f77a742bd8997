/*
 * Servo device that sends each servo command to the string executor supplied at construction, as
 * the text of the command's JSON representation; its position goes to the servo base class.
 */
package it.zenvetec.iot.device.serial1.impl;

import it.zenvetec.iot.executors.servo.ServoDevice;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * json serial servo device executor
 *
 */
public class JsonServo extends ServoDevice{
	
	ISerialJsonExecutor servo;

	public JsonServo(IPosition position, ISerialJsonExecutor servo) {
		super(position);
		this.servo=servo;
	}

	/* (non-Javadoc)
	 * @see it.zenvetec.iot.executors.servo.ServoDevice#execute(it.zenvetec.iot.models.commands.servo.IServoCommand)
	 */
	@Override
	public void execute(IServoCommand command) {
		servo.execute(command.getJsonRep().toString());
	}

}
