/*
 * Represents a command for the LED executor that holds an intensity and an LED state.
 * getDefStringRep fills the inherited Def template with the intensity only. getJsonRep builds a
 * small JSON object with both values and stores it under DATA_KEY in the inherited component JSON.
 */
package it.zenvetec.iot.models.commands.led;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.Command;
import it.zenvetec.iot.models.sensorData.IPosition;

import org.json.JSONException;
import org.json.JSONObject;

public class LedCommand extends Command implements ILedCommand{

    public static final String INTENSITY_KEY = "int";
    public static final String STATE_KEY = "st";

    /**
     * Defaults to 100 only for the constructor that takes no intensity; the other two constructors
     * overwrite it.
     */
    private int intensity = 100;
	
    ILedState ledState;
	
	public LedCommand(IPosition position, int intensity,  ILedState ledState){
        super(position,ExecutorType.LED);
        this.intensity = intensity;
        this.ledState = ledState;

    }

    public LedCommand(int intensity,  ILedState ledState){
        super(ExecutorType.LED);
        this.intensity = intensity;
        this.ledState = ledState;

    }


    public LedCommand(IPosition position, ILedState ledState){
        super(position,ExecutorType.LED);
        this.ledState = ledState;
    }
    
    @Override
	public String getDefStringRep(){
		// Only the intensity goes into the "DATA" placeholder of the inherited template; the LED
		// state is never put into the Def string.
		return defStringRep.replace("DATA", "int("+this.intensity+")");

	}

    @Override
    public int getIntensity() {
        return intensity;
    }

    @Override
    public ILedState getILedState() {
        return ledState;
    }

    @Override
    public JSONObject getJsonRep() {
        // Yields {"int": intensity, "st": state name}, e.g. "int":40 for intensity 40; ledState
        // must be non-null here.
        JSONObject command = new JSONObject();
        try {
            command.put(INTENSITY_KEY, intensity);
            command.put(STATE_KEY , ledState.getStateValue().getName());
            // Replaces any earlier DATA_KEY entry, and the object returned is the inherited one
            // itself, not a copy.
            jsonComponentRep.put(DATA_KEY, command);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonComponentRep;
    }
}
