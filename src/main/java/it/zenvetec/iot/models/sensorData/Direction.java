/*
 * Models a direction either as a relative value or as Euler angles, and each constructor sets only
 * one of them. The Def string follows whichever one is set, while the JSON object is built once,
 * in the relative-value constructor.
 */
package it.zenvetec.iot.models.sensorData;

import it.zenvetec.iot.models.sensorData.rotation.IEulerAngles;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A direction can be expressed as a relative value or by degree of rotation
 *
 * Json def
 *
 * {"relative":"forward"}
 */
public class Direction implements IDirection
{

	public static final String DIRECTION_KEY = "dir";

	private DirectionRelativeValue relativeDirectionValue = null;

	//degree of rotation
	private IEulerAngles eulerAngles = null;

	/**
	 * Stays empty for a direction built from Euler angles.
	 */
	private JSONObject directionJsonObject = new JSONObject();

	private static final String JsonName = "relative";


	public Direction (IEulerAngles eulerAngles)
	{
		this.eulerAngles = eulerAngles;
	}
	
	public Direction(DirectionRelativeValue relativeDirectionValue)
	{
		this.relativeDirectionValue = relativeDirectionValue;

		try{
			directionJsonObject.put(JsonName, relativeDirectionValue.getName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public DirectionRelativeValue getRelativeDirectionValue() 
	{
		return relativeDirectionValue;
	}

	@Override
	public IEulerAngles getDegreesOfRotation()
	{
		return eulerAngles;
	}

	@Override
	public String getDefStringRep() 
	{
		// A null relative value means the Euler-angle constructor was used. The relative branch
		// uses the enum constant name, so UP gives "up" here while its JSON holds "top".
		if(relativeDirectionValue == null)
		{
			return eulerAngles.getDefStringRep();
		}
		else
			return relativeDirectionValue.toString().toLowerCase();
	}

	@Override
	public JSONObject getJsonRep() 
	{
		return directionJsonObject;
	}
}
