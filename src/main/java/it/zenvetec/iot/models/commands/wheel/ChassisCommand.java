/*
 * Groups several wheel commands into one command for the ACTUATORS executor type. Both renderers
 * read the wheel list in order: the Def string joins each wheel's own string, and the JSON lists
 * each wheel's speed percentage under the inherited DATA_KEY.
 */
package it.zenvetec.iot.models.commands.wheel;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.Command;
import it.zenvetec.iot.models.sensorData.IPosition;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChassisCommand extends Command implements IChassisCommand{

	public static final String WHEELS_KEY = "wl";
    public static final String SPEED_KEY = "spd";


    private ArrayList<IWheelCommand> wheels;
	
	public ChassisCommand(IPosition position, IWheelCommand ...iWheelCommands){
        super(position,ExecutorType.ACTUATORS);
        // Wheel order follows the argument order.
        this.wheels = new ArrayList<>(Arrays.asList(iWheelCommands));

    }

    public ChassisCommand(IWheelCommand ...iWheelCommands){
        super(ExecutorType.ACTUATORS);
        // Copies the varargs array into a growable list that is independent of the array.
        this.wheels = new ArrayList<>(Arrays.asList(iWheelCommands));

    }

	
	@Override
	public String getDefStringRep() {
		// Two wheels give "wheelCommand(a,b)"; with no wheels the loop never runs, and the result
		// stays "wheelCommand(".
		String stringRep = "wheelCommand(";
		for(int i=0; i <wheels.size(); i++){
			stringRep += wheels.get(i).getStringRep();
			if(wheels.size() != (i+1)){
				stringRep += ",";
			}
			else
				stringRep += ")";
		}
		return stringRep;
	}

	@Override
	public ArrayList<IWheelCommand> getIWheels() {
		// Returns the internal list itself, so changes made through it show up in later Def and
		// JSON output.
		return wheels;
	}

	@Override
	public JSONObject getJsonRep() {
		JSONObject command = new JSONObject();

		JSONArray wheelsJ = new JSONArray();
		try {
			for (IWheelCommand iWheelCommand : wheels) {

						// Only the speed percentage is sent for each wheel, giving for example
						// {"wl":[{"spd":50},{"spd":50}]}.
						wheelsJ.put(new JSONObject().put(ChassisCommand.SPEED_KEY, iWheelCommand.getSpeed().getPercentageOfSpeed()));


			}
			command.put(ChassisCommand.WHEELS_KEY, wheelsJ);
			jsonComponentRep.put(DATA_KEY, command);
		}  catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonComponentRep;
	}
}
