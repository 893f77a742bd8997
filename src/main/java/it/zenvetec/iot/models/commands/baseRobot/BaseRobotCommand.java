/*
 * Base of the five whole-robot movement commands: each stores a movement, a speed and an optional
 * angle. Command fixes the type as BASEROBOT and the position as a Position of
 * PositionValue.UNDEFINED. Both the Def and JSON forms are rebuilt from these three fields on
 * every call.
 */
package it.zenvetec.iot.models.commands.baseRobot;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.Command;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * World def
 * baseRobot(undefined,forward(speed)) or baseRobot(undefined,forward(speed,angle))
 */
public abstract class BaseRobotCommand extends Command implements IBaseRobotCommand {
	public static final String MOVEMENT_KEY = "movement";
	public static final String SPEED_KEY = "speed";
	public static final String ANGLE_KEY = "angle";

	private MovementValue movement;
	private IBaseRobotSpeed speed;
	private IBaseRobotAngle angle;

	public BaseRobotCommand(MovementValue movement, IBaseRobotSpeed speed, IBaseRobotAngle angle) {
		super(ExecutorType.BASEROBOT);
		this.movement = movement;
		this.speed = speed;
		this.angle = angle;
	}

	@Override
	public IBaseRobotSpeed getSpeed() {
		return speed;
	}

	@Override
	public IBaseRobotAngle getAngle() {
		return angle;
	}

	@Override
	public MovementValue getMovement() {
		return movement;
	}

	@Override
	public String getDefStringRep() {
		// Fills DATA: forward at 30 with angle 45 gives "forward(30,45)", and without an angle
		// "forward(30)"; speed must not be null.
		return defStringRep.replace("DATA", movement.getName() + "(" + speed.getPercentageOfSpeed()
				+ (angle != null ? "," + angle.getAngle() : "") + ")");
	}

	@Override
	public JSONObject getJsonRep() {
		// Writes the data under DATA_KEY into the object shared from Command and returns that same
		// object, so repeated calls overwrite one entry instead of making copies.
		JSONObject command = new JSONObject();
		try {
			command.put(MOVEMENT_KEY, movement.getName());
			command.put(SPEED_KEY, speed.getPercentageOfSpeed());
			if (angle != null)
				command.put(ANGLE_KEY, angle.getAngle());
			jsonComponentRep.put(DATA_KEY, command);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonComponentRep;
	}
}
