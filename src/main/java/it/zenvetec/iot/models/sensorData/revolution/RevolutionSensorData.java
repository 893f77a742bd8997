/*
 * Revolution reading typed REVOLUTION that, unlike the magnetometer and rotation readings, passes
 * a timestamp to SensorData; its JSON data is set once in the constructor.
 */
package it.zenvetec.iot.models.sensorData.revolution;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

/**
 * Json def
 * {"tm":1500000000000,"t":"rv","p":"t","d":{"detected":true}}
 */
public class RevolutionSensorData extends SensorData implements IRevolutionSensorData {
	private Revolution revolution;

	public RevolutionSensorData(IPosition position, Revolution revolution, long timeStamp) {
		super(SensorType.REVOLUTION, position, timeStamp);
		this.revolution = revolution;
		try {
			// Stores the flag under "detected"; a JSONException is printed and construction still
			// completes.
			jsonData.put(Revolution.DATA_NAME, revolution.isDetected());
			jsonRep.put(DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Revolution getRevolution() {
		return revolution;
	}

	@Override
	public String getDefStringRep() {
		// String concatenation turns the flag into "true" or "false" for DET.
		return stringRep.replace("DET", "" + revolution.isDetected());
	}

	@Override
	public String getJsonStringRep() {
		return jsonRep.toString();
	}
}
