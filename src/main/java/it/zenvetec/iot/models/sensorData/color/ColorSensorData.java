/*
 * Colour reading that wraps an IColor; its JSON body is filled when getJsonStringRep is called,
 * not in the constructor.
 */
package it.zenvetec.iot.models.sensorData.color;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

public class ColorSensorData extends SensorData implements IColorSensorData {

	private IColor color;

	public ColorSensorData(IColor color, IPosition position) {
		super(SensorType.COLOR, position);
		this.color = color;
	}

	public IColor getColor() {
		return color;
	}

	@Override
	public String getDefStringRep() {
		return this.stringRep.replace("DET", this.color.getDefStringRep());
	}

	@Override
	public String getJsonStringRep() {
		// Puts the colour's JSON object under "color" and nests jsonData under the data key on
		// every call. Repeated calls overwrite the same keys, so the output stays the same.
		try {
			jsonData.put(Color.DATA_NAME, this.color.getJsonStringRep());
			jsonRep.put(DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this.jsonRep.toString();
	}

}
