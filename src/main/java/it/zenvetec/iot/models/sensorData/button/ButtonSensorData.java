/*
 * Button reading that holds the button's state and builds its JSON body once, in the constructor,
 * so getJsonStringRep only serializes the stored object.
 */
package it.zenvetec.iot.models.sensorData.button;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

public class ButtonSensorData extends SensorData implements IButtonSensorData {

	private ButtonState buttonState;
	public static final String DATA_KEY = "state";

	public ButtonSensorData(IPosition position, ButtonState buttonState) {
		// Passes a timestamp of 0 when none is given.
		this(position, buttonState, 0);
	}

	public ButtonSensorData(IPosition position, ButtonState buttonState, long timeStamp) {
		super(SensorType.BUTTON, position, timeStamp);
		this.buttonState = buttonState;
		// The state's name goes under "state" in jsonData, which is then set into jsonRep under
		// the base class's data key; a JSON error is only printed, not rethrown.
		try {
			jsonData.put(DATA_KEY, buttonState.getName());
			jsonRep.put(SensorData.DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public ButtonState getButtonState() {
		return this.buttonState;
	}

	@Override
	public String getDefStringRep() {
		return this.stringRep.replace("DET", this.buttonState.getName());
	}

	@Override
	public String getJsonStringRep() {
		return this.jsonRep.toString();
	}

}
