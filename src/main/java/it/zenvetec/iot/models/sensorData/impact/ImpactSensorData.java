/*
 * Impact reading typed IMPACT at a position; the boolean and the texts go to Detection with LOSS
 * before TOUCH, the same order LineSensorData uses for LEFT and DETECTED.
 */
package it.zenvetec.iot.models.sensorData.impact;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.detection.Detection;

/**
 * Json def
 * {"t":"i","p":"f","d":{"detection":"touch"}}, "loss" when nothing touches
 */
public class ImpactSensorData extends Detection implements IImpactSensorData {
	public static final String TOUCH = "touch";
	public static final String LOSS = "loss";

	public ImpactSensorData(IPosition position, boolean val) {
		super(SensorType.IMPACT, position, val, LOSS, TOUCH);
	}
}
