/*
 * Turns a JSON text received over a websocket into one robot command object. getCommand parses the
 * envelope, reads the executor type under "t" and the position under "p", resolves both by name,
 * and passes the "c" object plus the position to one builder per executor type. Each builder
 * checks its required keys with isNull and returns null when one is absent or JSON null. A null
 * result from getCommand therefore means the message could not be mapped, while malformed JSON or
 * a missing envelope key raises JSONException. The class holds no state and every method is
 * static.
 */
package it.zenvetec.websocket.execute_command;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.ICommand;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.baseRobot.MovementValue;
import it.zenvetec.iot.models.commands.gimbal.EulerAngles;
import it.zenvetec.iot.models.commands.gimbal.GimbalCommand;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.commands.led.ILedCommand;
import it.zenvetec.iot.models.commands.led.LedCommand;
import it.zenvetec.iot.models.commands.led.LedStateValue;
import it.zenvetec.iot.models.commands.led.LedStatte;
import it.zenvetec.iot.models.commands.motor.IMotorCommand;
import it.zenvetec.iot.models.commands.motor.MotorCommand;
import it.zenvetec.iot.models.commands.motor.MotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorState;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.commands.servo.ServoCommand;
import it.zenvetec.iot.models.commands.wheel.ChassisCommand;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.commands.wheel.IWheelCommand;
import it.zenvetec.iot.models.commands.wheel.WheelCommand;
import it.zenvetec.iot.models.commands.wheel.WheelSpeed;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class jsonToCommand {

	/**
	 * estraggo dalla stringa json i valori t, p e c per creare un comando
	 * 
	 * @param json inviato via websocket
	 * @return command da inviare al robot
	 * @throws JSONException
	 */
	public static ICommand getCommand(String json) throws JSONException {
		final String TYPE_KEY = "t";
		final String POSITION_KEY = "p";
		ICommand command = null;
		JSONObject commandDataJsonObject = null;
		String typeString = null;
		String positionString = null;

		commandDataJsonObject = new JSONObject(json);

		// getString throws JSONException when "t" or "p" is missing, so both keys are required
		// before any name lookup happens.
		typeString = commandDataJsonObject.getString(TYPE_KEY);
		positionString = commandDataJsonObject.getString(POSITION_KEY);

		// Either lookup may yield null for a name it does not know, as the check below expects;
		// that case takes the else branch and prints the message.
		ExecutorType executorType = ExecutorType.getByName(typeString);
		PositionValue positionValue = PositionValue.getByName(positionString);

		// "c" is read before the type and position check, so a message without "c" throws even
		// when its type or position is unknown, instead of reaching the printout.
		JSONObject cmdJsonObject = commandDataJsonObject.getJSONObject("c");
		// A builder runs only when both names resolved; otherwise the raw json is echoed to
		// standard output and null is returned.
		if (positionValue != null && executorType != null) {
			switch (executorType) {
			case MOTOR:
				command = getMotorCommandFromJson(cmdJsonObject, positionValue);
				break;
			case SERVO:
				command = getServoCommandFromJson(cmdJsonObject, positionValue);
				break;
			case BASEROBOT:
				command = getBaseRobotCommandFromJson(cmdJsonObject, positionValue);
				break;
			case ACTUATORS:
				command = getActuatorsCommandFromJson(cmdJsonObject, positionValue);
				break;
			case GIMBAL:
				command = getGimbalCommandFromJson(cmdJsonObject, positionValue);
				break;
			case LED:
				command = getLedCommandFromJson(cmdJsonObject, positionValue);
				break;
			// An executor type without a builder here leaves command null.
			default:
				break;
			}
		} else {
			System.out.println("!!!! wrong json command");
			System.out.println(json);
		}
		return command;
	}

	/**
	 * actuators executor -------------------------------------------------------
	 */
	static IChassisCommand getActuatorsCommandFromJson(JSONObject commandJson, PositionValue positionValue)
			throws JSONException {
		// The JSON key names come from ChassisCommand constants, so the keys accepted here follow
		// that class.
		final String WHEELS = ChassisCommand.WHEELS_KEY;
		final String WHEEL_SPEED = ChassisCommand.SPEED_KEY;
		IChassisCommand command = null;

		Vector<IWheelCommand> wheelCommnds = new Vector<IWheelCommand>();

		// A missing or null wheels entry leaves the vector empty, and the size check below then
		// returns null rather than a chassis command with no wheels.
		if (!commandJson.isNull(WHEELS)) {
			JSONArray wheels = commandJson.getJSONArray(WHEELS);

			for (int i = 0; i < wheels.length(); i++) {
				// A wheel without a "spd" gives no command, as later wheels would take its place; for
				// example speeds [10, null, 30] give null.
				if (!wheels.getJSONObject(i).isNull(WHEEL_SPEED)) {
					// getJSONObject throws if an element is not an object, and getInt throws if
					// the speed is not numeric.
					int speed = wheels.getJSONObject(i).getInt(WHEEL_SPEED);
					wheelCommnds.add(new WheelCommand(new WheelSpeed(speed)));
				} else return null;
			}
		}

		if (wheelCommnds.size() > 0) {
			// The copy keeps JSON order, so wheelArray[i] drives the i-th listed wheel; for
			// example two wheels with speeds 10 and 30 give a two-element array holding speed 10
			// then speed 30.
			IWheelCommand[] wheelArray = new IWheelCommand[wheelCommnds.size()];

			for (int i = 0; i < wheelCommnds.size(); i++) {
				wheelArray[i] = wheelCommnds.get(i);
			}

			command = new ChassisCommand(new Position(positionValue), wheelArray);
		}

		return command;
	}

	/**
	 * gimbal executor --------------------------------------------------------
	 */
	static IGimbalCommand getGimbalCommandFromJson(JSONObject commandJson, PositionValue positionValue)
			throws JSONException {
		final String YAW = "yaw";
		final String PITCH = "pitch";
		final String ROLL = "roll";
		IGimbalCommand command = null;

		// All three angles must be present; a missing one yields null rather than a partial angle
		// set.
		if (!commandJson.isNull(YAW) && !commandJson.isNull(PITCH) && !commandJson.isNull(ROLL)) {
			// EulerAngles receives yaw, roll, pitch in that order, so
			// {"yaw":10,"pitch":20,"roll":30} passes 10, 30, 20.
			command = new GimbalCommand(new Position(positionValue),
					new EulerAngles(commandJson.getInt(YAW), commandJson.getInt(ROLL),
							commandJson.getInt(PITCH)));
		}
		return command;
	}

	/**
	 * servo executor --------------------------------------------------------
	 */
	static IServoCommand getServoCommandFromJson(JSONObject commandJson, PositionValue positionValue)
			throws JSONException {
		final String ANGLE = "angle";
		IServoCommand command = null;

		// Without "angle" no servo command is built; the value must be readable as an int or
		// getInt throws.
		if (!commandJson.isNull(ANGLE)) {
			command = new ServoCommand(new Position(positionValue), commandJson.getInt(ANGLE));
		}

		return command;
	}

	/**
	 * led executor --------------------------------------------------------
	 */
	private static ILedCommand getLedCommandFromJson(JSONObject commandJson, PositionValue positionValue)
			throws JSONException {
		// The LED key names are taken from LedCommand constants, as the wheel keys are taken from
		// ChassisCommand.
		final String LED_STATE = LedCommand.STATE_KEY;
		final String LED_INTENSITY = LedCommand.INTENSITY_KEY;
		ILedCommand command = null;

		// "st" (state) is required; "int" (intensity) is optional and selects the constructor that carries
		// it.
		if (!commandJson.isNull(LED_STATE)) {
			if (!commandJson.isNull(LED_INTENSITY)) {
				// Intensity is read as an int and passed before the wrapped state in this
				// constructor.
				command = new LedCommand(new Position(positionValue), commandJson.getInt(LED_INTENSITY),
						new LedStatte(LedStateValue.getByName(commandJson.getString(LED_STATE))));
			} else {

				command = new LedCommand(new Position(positionValue),
						new LedStatte(LedStateValue.getByName(commandJson.getString(LED_STATE))));
			}
		}

		return command;
	}

	/**
	 * motor executor --------------------------------------------------------
	 */
	private static IMotorCommand getMotorCommandFromJson(JSONObject commandJson, PositionValue positionValue)
			throws JSONException {
		final String MOTOR_STATE = "state";
		final String MOTOR_SPEED = "speed";
		IMotorCommand command = null;

		// Speed and state are both required; the state name is resolved through
		// MotorState.getByName and the speed is wrapped in MotorSpeed.
		if (!commandJson.isNull(MOTOR_SPEED) && !commandJson.isNull(MOTOR_STATE)) {
			command = new MotorCommand(new Position(positionValue),
					new MotorSpeed(commandJson.getInt(MOTOR_SPEED)),
					MotorState.getByName(commandJson.getString(MOTOR_STATE)));
		}

		return command;
	}

	/**
	 * baserobot executor --------------------------------------------------------
	 */
	static IBaseRobotCommand getBaseRobotCommandFromJson(JSONObject commandJson, PositionValue positionValue)
			throws JSONException {
		final String MOVEMENT = "movement";
		final String SPEED = "speed";
		final String ANGLE = "angle";
		IBaseRobotCommand baseRobotCommand = null;

		// The -1 starting values never reach a command: speed is assigned before either switch,
		// and angle only on the branch that uses it.
		int speed = -1;
		int angle = -1;

		// Speed and movement are both required, and unlike the other builders the result is built
		// without a Position.
		if (!commandJson.isNull(SPEED) && !commandJson.isNull(MOVEMENT)) {
			MovementValue relativeValue = MovementValue.getByName(commandJson.getString(MOVEMENT));
			// an unknown movement name gives no command
			if (relativeValue == null) return null;
			speed = commandJson.getInt(SPEED);

			// An absent angle selects the speed-only constructors; a present one selects the
			// speed-and-angle ones, so a movement resolving to FORWARD with speed 50 and angle 90
			// gives BaseRobotForward(speed 50, angle 90).
			if (commandJson.isNull(ANGLE)) {
				switch (relativeValue) {
				case FORWARD:
					baseRobotCommand = new BaseRobotForward(new BaseRobotSpeed(speed));
					break;
				case BACKWARD:
					baseRobotCommand = new BaseRobotBackward(new BaseRobotSpeed(speed));
					break;
				case STOP:
					baseRobotCommand = new BaseRobotStop(new BaseRobotSpeed(speed));
					break;
				case LEFT:
					baseRobotCommand = new BaseRobotLeft(new BaseRobotSpeed(speed));
					break;
				case RIGHT:
					baseRobotCommand = new BaseRobotRight(new BaseRobotSpeed(speed));
					break;
				// A movement value without a case here leaves the result null.
				default:
					break;
				}
			} else {
				angle = commandJson.getInt(ANGLE);

				switch (relativeValue) {
				case FORWARD:
					baseRobotCommand = new BaseRobotForward(new BaseRobotSpeed(speed), new BaseRobotAngle(angle));
					break;
				case BACKWARD:
					baseRobotCommand = new BaseRobotBackward(new BaseRobotSpeed(speed), new BaseRobotAngle(angle));
					break;
				case STOP:
					baseRobotCommand = new BaseRobotStop(new BaseRobotSpeed(speed), new BaseRobotAngle(angle));
					break;
				case LEFT:
					baseRobotCommand = new BaseRobotLeft(new BaseRobotSpeed(speed), new BaseRobotAngle(angle));
					break;
				case RIGHT:
					baseRobotCommand = new BaseRobotRight(new BaseRobotSpeed(speed), new BaseRobotAngle(angle));
					break;
				// Same as the branch above: an unmatched movement leaves the result null even
				// though an angle was given.
				default:
					break;
				}
			}
		}

		return baseRobotCommand;
	}

}
