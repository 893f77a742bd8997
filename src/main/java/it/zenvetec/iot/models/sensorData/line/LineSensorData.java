/*
 * Line reading typed LINE at a position; all its state, including the boolean and the texts LEFT
 * and DETECTED in that order, is handed to Detection.
 */
package it.zenvetec.iot.models.sensorData.line;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.detection.Detection;

/**
 * Json def
 * {"t":"l","p":"f","d":{"detection":"lineDetected"}}, "lineLeft" when the line is lost
 */
public class LineSensorData extends Detection implements ILineSensorData {
	public static final String DETECTED = "lineDetected";
	public static final String LEFT = "lineLeft";

	public LineSensorData(IPosition position, boolean val) {
		super(SensorType.LINE, position, val, LEFT, DETECTED);
	}
}
