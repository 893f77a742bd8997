/*
 * Magnetometer reading typed MAGNETOMETER whose JSON is filled once in the constructor, while the
 * Def string is rebuilt on each call.
 */
package it.zenvetec.iot.models.sensorData.magnetometer;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

/**
 * Json def
 * {"t":"m","p":"f","d":{"raw3axes":{"x":1,"y":2,"z":3}}}
 */
public class MagnetometerSensorData extends SensorData implements IMagnetometerSensorData {
	private Raw3Axes rawData;

	public MagnetometerSensorData(int x, int y, int z, IPosition position) {
		this(new Raw3Axes(x, y, z), position);
	}

	public MagnetometerSensorData(Raw3Axes rawData, IPosition position) {
		super(SensorType.MAGNETOMETER, position);
		this.rawData = rawData;
		try {
			// Nests the axes under "raw3axes" in the data object, then puts that object into
			// jsonRep; a JSONException is only printed, and construction still finishes.
			jsonData.put(Raw3Axes.DATA_NAME, rawData.getJsonRep());
			jsonRep.put(DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public Raw3Axes getRawData() {
		return rawData;
	}

	@Override
	public String getDefStringRep() {
		// Axes 1, 2, 3 replace DET with "1 2 3".
		return stringRep.replace("DET", rawData.getDefStringRep());
	}

	@Override
	public String getJsonStringRep() {
		return jsonRep.toString();
	}
}
