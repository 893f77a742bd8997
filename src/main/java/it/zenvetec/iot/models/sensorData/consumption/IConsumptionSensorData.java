/*
 * Sensor-data contract that exposes the wrapped consumption value.
 */
package it.zenvetec.iot.models.sensorData.consumption;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface IConsumptionSensorData extends ISensorData {
	
	public IConsumption getIConsumption();

}
