/*
 * Revolution sensor reading that exposes whether a turn was seen.
 */
package it.zenvetec.iot.models.sensorData.revolution;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface IRevolutionSensorData extends ISensorData {
	Revolution getRevolution();
}
