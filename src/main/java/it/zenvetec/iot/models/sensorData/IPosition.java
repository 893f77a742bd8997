/*
 * Contract for a position value with its Def and JSON forms.
 */
package it.zenvetec.iot.models.sensorData;

import org.json.JSONObject;

public interface IPosition 
{
	public PositionValue getPositionValue();
	
	public String getDefStringRep();

	JSONObject getJsonRep();

}
