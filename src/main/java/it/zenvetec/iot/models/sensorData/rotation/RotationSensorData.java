/*
 * Rotation reading typed ROTATION; its JSON is filled once in the constructor and its Def string
 * is rebuilt from the angles on each call.
 */
package it.zenvetec.iot.models.sensorData.rotation;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

/**
 * Json def
 * {"t":"r","p":"f","d":{"eulerAngles":{"roll":0,"pitch":0,"yaw":90}}}
 */
public class RotationSensorData extends SensorData implements IRotationSensorData {
	private EulerAngles eulerAngles;

	public RotationSensorData(EulerAngles eulerAngles, IPosition position) {
		super(SensorType.ROTATION, position);
		this.eulerAngles = eulerAngles;
		try {
			// Nests the angles object under "eulerAngles"; a JSONException is only printed.
			jsonData.put(EulerAngles.DATA_NAME, eulerAngles.getJsonRep());
			jsonRep.put(DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public EulerAngles getEulerAngles() {
		return eulerAngles;
	}

	@Override
	public String getDefStringRep() {
		// Yaw 90, roll 0, pitch 10 replace DET with "90 0 10".
		return stringRep.replace("DET", eulerAngles.getDefStringRep());
	}

	@Override
	public String getJsonStringRep() {
		return jsonRep.toString();
	}
}
