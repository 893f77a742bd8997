/*
 * Abstract base for boolean readings: the constructor maps the flag to one of two text labels.
 * That label fills the "DET" slot of the text form and the "detection" JSON field.
 */
package it.zenvetec.iot.models.sensorData.detection;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

public abstract class Detection extends SensorData implements IDetection {

	private boolean val;
	private String value;
	public static final String DATA_NAME = "detection";

	public Detection(SensorType type, IPosition position, boolean val) {
		this(type, position, val, "false", "true");
	}

	public Detection(SensorType type, IPosition position, boolean val, String falseVal, String trueVal) {
		super(type, position);
		this.val = val;
		// The label is fixed here, e.g. val true with labels "off"/"on" gives "on"; the shorter
		// constructor uses "false"/"true".
		this.value = val ? trueVal : falseVal;
	}

	@Override
	public boolean getVal() {
		return val;
	}

	@Override
	public String getDefStringRep() {
		return stringRep.replace("DET", value);
	}

	@Override
	public String getJsonStringRep() {
		try {
			jsonData.put(DATA_NAME, this.value);
			jsonRep.put(DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this.jsonRep.toString();
	}

}
