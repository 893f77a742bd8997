/*
 * Describes a sensor's setup by its position and its sensor type.
 */
package it.zenvetec.iot.models.configurationData;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;

public interface ISensorConfiguration {
	IPosition getPosition();
	SensorType getSensorType();
}
