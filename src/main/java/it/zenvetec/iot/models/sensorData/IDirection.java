/*
 * Contract for a direction as a relative value or Euler angles, with Def and JSON forms.
 */
package it.zenvetec.iot.models.sensorData;

import it.zenvetec.iot.models.sensorData.rotation.IEulerAngles;

import org.json.JSONObject;

public interface IDirection 
{
	DirectionRelativeValue getRelativeDirectionValue();
	
	IEulerAngles getDegreesOfRotation();
	
	String getDefStringRep();

	JSONObject getJsonRep();
}
