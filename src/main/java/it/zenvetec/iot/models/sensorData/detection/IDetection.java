package it.zenvetec.iot.models.sensorData.detection;

import it.zenvetec.iot.models.sensorData.ISensorData;

/**
 * A reading that is either detected or not.
 */
public interface IDetection extends ISensorData {
	/**
	 * True when detected. The text shown for it depends on the subclass.
	 */
	boolean getVal();
}
