/*
 * A logical sensor for impact readings at one position, fixed to SensorType.IMPACT; all its
 * behaviour comes from Sensor.
 */
package it.zenvetec.iot.sensors.impactSensor;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.sensors.Sensor;

public class ImpactSensor extends Sensor<IImpactSensorData> {
	public ImpactSensor(IPosition position) {
		super(position, SensorType.IMPACT);
	}
}
