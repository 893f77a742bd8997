/*
 * Contract for an RGB colour with text and JSON forms.
 */
package it.zenvetec.iot.models.sensorData.color;

import org.json.JSONObject;

public interface IColor {
	
	public int getR();
	public int getG();
	public int getB();
	
	public String getDefStringRep();
	
	public JSONObject getJsonStringRep();

}
