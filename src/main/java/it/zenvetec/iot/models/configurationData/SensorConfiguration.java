/*
 * Base for sensor configurations, storing the position and sensor type given at construction and
 * returning them unchanged. Because it is abstract, it is only used through subclasses such as the
 * process configuration.
 */
package it.zenvetec.iot.models.configurationData;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;

public abstract class SensorConfiguration implements ISensorConfiguration {
	
	private IPosition position;
	private SensorType sensorType;
	
	public SensorConfiguration(IPosition position, SensorType sensorType) {
		super();
		this.position = position;
		this.sensorType = sensorType;
	}
	
	@Override
	public IPosition getPosition() {
		return position;
	}

	@Override
	public SensorType getSensorType() {
		return sensorType;
	}

}
