/*
 * Represents a command for the motor executor made of a speed and a rotation state, rendered as a
 * Def string or as JSON nested under the inherited DATA_KEY.
 */
package it.zenvetec.iot.models.commands.motor;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.Command;
import it.zenvetec.iot.models.sensorData.IPosition;

import org.json.JSONException;
import org.json.JSONObject;

public class MotorCommand extends Command implements IMotorCommand
{
	public static final String SPEED_KEY = "speed";
	public static final String STATE_KEY = "state";
	private IMotorSpeed speed;
	private MotorState state;

    public MotorCommand(IPosition position, IMotorSpeed speed, MotorState state)
	{
        super(position, ExecutorType.MOTOR);
        this.state = state;
        this.speed = speed;
    }

	public MotorCommand(IMotorSpeed speed, MotorState state)
	{
		super(ExecutorType.MOTOR);
		this.state = state;
		this.speed = speed;
	}

	@Override
	public IMotorSpeed getSpeed() 
	{
		return speed;
	}

	@Override
	public MotorState getState() 
	{
		return state;
	}

	@Override
	public String getDefStringRep()
	{
		// DATA becomes the state name, a comma, then the speed's own Def string, so a CCW command
		// begins with "ccw,".
		return defStringRep.replace("DATA", state.getName() + "," + speed.getDefStringRep());
	}

	@Override
	public JSONObject getJsonRep()
	{
		// Builds {"speed": percentage of speed, "state": state name}; both speed and state must be
		// non-null.
		JSONObject command = new JSONObject();

		try 
		{
			command.put(SPEED_KEY, speed.getPercentageOfSpeed());
			command.put(STATE_KEY, state.getName());
			jsonComponentRep.put(DATA_KEY, command);

		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		return jsonComponentRep;
	}
}
