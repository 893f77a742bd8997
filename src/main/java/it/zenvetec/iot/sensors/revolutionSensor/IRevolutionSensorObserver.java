/*
 * An observer bound to revolution readings; it adds no members of its own.
 */
package it.zenvetec.iot.sensors.revolutionSensor;

import it.zenvetec.iot.models.sensorData.revolution.IRevolutionSensorData;
import it.zenvetec.iot.sensors.ISensorObserver;

public interface IRevolutionSensorObserver extends ISensorObserver<IRevolutionSensorData> {
}
