package it.zenvetec.iot.sensors.singleSource;

import it.zenvetec.iot.models.sensorData.ISensorData;

/**
 * MultiSensorSource that parse the GuiDevice to receive updates about string parsed as a json String
 */
public class MultiSensorSourceString extends MultiSensorSource {

	/**
	 * Uses the JSON parser too, so this class behaves exactly like MultiSensorSourceJson, not like
	 * StringToSensorData.
	 */
	@Override
	public ISensorData getSensorDataFromString(String sensorDataJsonString) {
		return JsonToSensorData.jsonStringToSensorData(sensorDataJsonString);
	}

}
