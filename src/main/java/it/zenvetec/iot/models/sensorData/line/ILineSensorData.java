/*
 * Line reading: a detection, true or false, with no members added.
 */
package it.zenvetec.iot.models.sensorData.line;

import it.zenvetec.iot.models.sensorData.detection.IDetection;

public interface ILineSensorData extends IDetection {
}
