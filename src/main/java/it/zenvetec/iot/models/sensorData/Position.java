/*
 * Wraps a PositionValue and exposes it as a lowercase Def name and as a JSON object {"relative":
 * name} that is built once in the constructor.
 */
package it.zenvetec.iot.models.sensorData;

import org.json.JSONException;
import org.json.JSONObject;

public class Position implements IPosition
{
	private PositionValue positionValue;

	public static final String DATA_NAME = "relative";

	private JSONObject positionJsonObject = new JSONObject();
	
	public Position(PositionValue positionValue)
	{
		this.positionValue = positionValue;

		try{
			positionJsonObject.put(DATA_NAME, positionValue.getName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public PositionValue getPositionValue() 
	{
		return positionValue;
	}

	@Override
	public String getDefStringRep()
	{
		return positionValue.getName();
	}

	@Override
	public JSONObject getJsonRep() {
        // Returns the same object on each call, so a caller's changes to it are seen by every
        // later caller.
        return positionJsonObject;
    }
}
