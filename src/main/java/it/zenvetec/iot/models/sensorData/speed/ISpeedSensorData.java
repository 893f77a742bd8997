/*
 * Speed sensor reading that exposes one Speed value in km/h.
 */
package it.zenvetec.iot.models.sensorData.speed;

import it.zenvetec.iot.models.sensorData.ISensorData;

public interface ISpeedSensorData extends ISensorData {
	Speed getSpeed();
}
