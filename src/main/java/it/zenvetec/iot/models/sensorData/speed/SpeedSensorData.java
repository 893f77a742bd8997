/*
 * A speed reading: the constructor tags it with the speed type and position, puts the speed under
 * Speed.DATA_NAME in the inherited JSON data object, and stores that object under the data key of
 * the JSON form.
 */
package it.zenvetec.iot.models.sensorData.speed;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

/**
 * Json def
 * {"t":"s","p":"f","d":{"kmh":1.5}}
 */
public class SpeedSensorData extends SensorData implements ISpeedSensorData {
	private Speed speed;

	public SpeedSensorData(IPosition position, Speed speed) {
		super(SensorType.SPEED, position);
		this.speed = speed;
		try {
			jsonData.put(Speed.DATA_NAME, speed.getSpeed());
			jsonRep.put(DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Speed getSpeed() {
		return speed;
	}

	@Override
	public String getDefStringRep() {
		// Every occurrence of DET in the inherited template string becomes the speed value.
		return stringRep.replace("DET", "" + speed.getSpeed());
	}

	@Override
	public String getJsonStringRep() {
		return jsonRep.toString();
	}
}
