/*
 * Impact reading: a detection, true or false, with no members added.
 */
package it.zenvetec.iot.models.sensorData.impact;

import it.zenvetec.iot.models.sensorData.detection.IDetection;

public interface IImpactSensorData extends IDetection {
}
