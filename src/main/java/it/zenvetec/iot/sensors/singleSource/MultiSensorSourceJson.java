package it.zenvetec.iot.sensors.singleSource;

import it.zenvetec.iot.models.sensorData.ISensorData;

/**
 * MultiSensorSource that parse the GuiDevice to receive updates about json String
 */
public class MultiSensorSourceJson extends MultiSensorSource {

	/**
	 * Delegates to the JSON parser; the result may be null, which notify ignores.
	 */
	@Override
	public ISensorData getSensorDataFromString(String sensorDataJsonString) {
		return JsonToSensorData.jsonStringToSensorData(sensorDataJsonString);
	}

}
