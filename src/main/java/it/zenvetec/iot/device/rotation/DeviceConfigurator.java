/*
 * Creates a RotationMagSensorDevice at the element's position, using the first sensor in the
 * component container, cast to IMagnetometer, as its heading source; any other sensor type there
 * throws ClassCastException.
 */
package it.zenvetec.iot.device.rotation;

import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.magnetometerSensor.IMagnetometer;

public class DeviceConfigurator {

	
	public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(IIotElementConfiguration config , IIotElementsContainer conmponents){
		IMagnetometer mag = (IMagnetometer) conmponents.getSensors()[0];
		return new RotationMagSensorDevice(config.getIotElement().getPosition() , mag);
	}
	
}
