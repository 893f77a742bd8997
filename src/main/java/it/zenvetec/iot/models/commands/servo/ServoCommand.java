/*
 * Represents a command for the servo executor that carries a single angle, rendered as a Def
 * string or as JSON under the inherited DATA_KEY.
 */
package it.zenvetec.iot.models.commands.servo;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.Command;
import it.zenvetec.iot.models.sensorData.IPosition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * World def
 * servo(angle(int))
 *
 */
public class ServoCommand extends Command implements IServoCommand{
	
	public static final String ANGLE_KEY = "angle";

	int angle=0;

	 public ServoCommand(IPosition position, int angle){
         super(position,ExecutorType.SERVO);
         this.angle = angle;
	 }


	public ServoCommand(int angle){
		super(ExecutorType.SERVO);
		this.angle = angle;
	}
	@Override
	public int getAngle() {
		return angle;
	}

	@Override
	public String getDefStringRep() {

		// Builds the string directly instead of using the inherited template, so angle 90 gives
		// "servo(angle(90))".
		return "servo(angle("+angle+"))";
	}

	@Override
	public JSONObject getJsonRep() {


		// Produces {"angle": angle} and places it into the inherited component object.
		JSONObject command = new JSONObject();
		try {

			command.put(ANGLE_KEY , angle);
			jsonComponentRep.put(DATA_KEY, command);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonComponentRep;
	}

}
