package it.zenvetec.iot.device.servo.distance;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.servo.IServo;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.distanceSensor.IDistanceSensor;

/**
 * get device configuration creator for Distance sensor device
 * This device work with a servo motor, has a distance sensor and a servo motor executor
 */
public class DeviceConfigurator {
	
	
	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(
			IIotElementConfiguration config, IIotElementsContainer container) {
		ISensorDevice<IDistanceSensorData> sensorDev = null;
		
		// Needs at least one sensor and one executor; otherwise the process exits with status 1.
		if(container.getSensors().length == 0 || container.getExecutor().length == 0){
			System.err.println("wrong distance servo configuration");
			System.exit(1);
		}else{
			
			// Only the first sensor and first executor are checked; they must be a distance sensor
			// and a servo, compared by type name ignoring case.
			if(container.getSensors()[0].getElementType()
					.getName()
					.equalsIgnoreCase(SensorType.DISTANCE.getName()) && 
					
					container.getExecutor()[0].getElementType().getName().equalsIgnoreCase(ExecutorType.SERVO.getName())){
				
				// The casts rely on the type-name check above having matched.
				sensorDev=new DistanceServoDevice(
						config.getIotElement()
						.getPosition(), 
						(IDistanceSensor) container.getSensors()[0], 
						(IServo)container.getExecutor()[0]);
				
			}else{
				System.err.println("wrong distance servo configuration");
				System.exit(1);
			}
		}
		// Is null only if exit was requested, so callers normally get a device.
		return sensorDev;
	}

}
