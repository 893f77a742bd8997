/*
 * Contract for a distance with its centimetre figure, band, text and JSON forms.
 */
package it.zenvetec.iot.models.sensorData.distance;

import org.json.JSONObject;

public interface IDistance {
	
	public String getDefStringRep();
	
	public JSONObject getJsonRep();
	
	public DistanceValue getDistanceValue();
	
	public int getDistanceCm();

}
