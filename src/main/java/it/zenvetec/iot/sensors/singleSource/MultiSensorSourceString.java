package it.zenvetec.iot.sensors.singleSource;

import it.zenvetec.iot.models.sensorData.ISensorData;

/**
 * MultiSensorSource that parse the GuiDevice to receive updates about string lines such as "us n 25"
 */
public class MultiSensorSourceString extends MultiSensorSource {

	/**
	 * Uses the line parser StringToSensorData; the result may be null, which notify ignores.
	 */
	@Override
	public ISensorData getSensorDataFromString(String sensorDataString) {
		return StringToSensorData.toSensorData(sensorDataString);
	}

}
