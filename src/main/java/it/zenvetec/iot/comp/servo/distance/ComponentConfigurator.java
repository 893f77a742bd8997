package it.zenvetec.iot.comp.servo.distance;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.servo.IServo;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.distanceSensor.IDistanceSensor;

/**
 * Describes how a low level distance sensor mounted to a servo device 
 * must be configured, depending on the low level 
 * distance sensor sensor and the servo devices wherewith it's constructed
 *
 */
public class ComponentConfigurator {
	/**
	 * Builds a servo-mounted distance device from the first sensor and first executor of the
	 * container. The sensor must be of distance type and the executor of servo type; any other
	 * layout ends the process.
	 */
	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IIotElementConfiguration config, IIotElementsContainer container) {
		ISensorDevice<IDistanceSensorData> sensorDev = null;
		// Empty sensor or executor arrays stop the program here, so the indexing below never sees
		// an empty array.
		if (container.getSensors().length == 0 || container.getExecutor().length == 0) {
			System.err.println("wrong distance servo configuration");
			System.exit(1);
		} else {
			// Type names are compared ignoring case, and only element zero of each array is
			// checked; extra entries are ignored.
			if (!container.getSensors()[0].getElementType().getName().equalsIgnoreCase(SensorType.DISTANCE.getName()) ||
				!container.getExecutor()[0].getElementType().getName().equalsIgnoreCase(ExecutorType.SERVO.getName())) {
				System.err.println("wrong distance servo configuration");
				System.exit(1);	
			} else {
				sensorDev = new DistanceServoDevice(config.getIotElement().getPosition(), (IDistanceSensor)container.getSensors()[0], (IServo) container.getExecutor()[0]);
			}
		}
		// Null only if exit did not end the process.
		return sensorDev;
	}
}
