/*
 * Sensor configuration that adds an executable string, kept as given and returned by
 * getExecutable, while position and sensor type stay with the parent class.
 */
package it.zenvetec.iot.models.configurationData;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;

public class SensorConfigutarionProcess extends SensorConfiguration implements ISensorConfigurationProcess{
	
	String executable;

	public SensorConfigutarionProcess (IPosition position, SensorType sensorType, String executable) {
		super(position, sensorType);
		this.executable = executable;
	}

	@Override
	public String getExecutable() {
		return executable;
	}
}
