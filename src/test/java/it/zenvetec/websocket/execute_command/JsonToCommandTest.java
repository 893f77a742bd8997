/*
 * Round-trips one command of each kind listed through its JSON and jsonToCommand.getCommand,
 * comparing the JSON texts.
 */
package it.zenvetec.websocket.execute_command;

import static org.junit.Assert.assertEquals;

import it.zenvetec.iot.models.commands.ICommand;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.gimbal.EulerAngles;
import it.zenvetec.iot.models.commands.gimbal.GimbalCommand;
import it.zenvetec.iot.models.commands.led.LedCommand;
import it.zenvetec.iot.models.commands.led.LedStateValue;
import it.zenvetec.iot.models.commands.led.LedStatte;
import it.zenvetec.iot.models.commands.motor.MotorCommand;
import it.zenvetec.iot.models.commands.motor.MotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorState;
import it.zenvetec.iot.models.commands.servo.ServoCommand;
import it.zenvetec.iot.models.commands.wheel.ChassisCommand;
import it.zenvetec.iot.models.commands.wheel.WheelCommand;
import it.zenvetec.iot.models.commands.wheel.WheelSpeed;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;

import org.junit.Test;

public class JsonToCommandTest {

	/** A command sent as its own JSON comes back as the same command. */
	@Test
	public void everyCommandReadsBackFromItsJson() throws Exception {
		Position left = new Position(PositionValue.LEFT);
		// There is one command per kind, with values that differ from each other and a negative
		// wheel speed, so a swapped or dropped field changes the JSON. BaseRobotLeft is built
		// without a position.
		ICommand[] commands = { new ServoCommand(left, 40), new LedCommand(left, 30, new LedStatte(LedStateValue.OFF)),
				new MotorCommand(left, new MotorSpeed(60), MotorState.CCW),
				new ChassisCommand(left, new WheelCommand(new WheelSpeed(20)), new WheelCommand(new WheelSpeed(-20))),
				new BaseRobotLeft(new BaseRobotSpeed(50), new BaseRobotAngle(90)),
				new GimbalCommand(left, new EulerAngles(10, 20, 30)) };
		for (ICommand command : commands) {
			String json = command.getJsonRep().toString();
			// The strings must match exactly, field order included, and a failure shows both the
			// expected and the read-back JSON.
			assertEquals(json, jsonToCommand.getCommand(json).getJsonRep().toString());
		}
	}
}
