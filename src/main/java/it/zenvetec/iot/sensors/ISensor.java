package it.zenvetec.iot.sensors;

import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.models.sensorData.ISensorData;

/**
 * A logical sensor: the programs observe it or read its last reading.
 */
public interface ISensor<T extends ISensorData> extends IIotElement {
	/**
	 * Observers of any supertype of T are accepted, e.g. an observer of ISensorData.
	 */
	void addObserver(ISensorObserver<? super T> observer);
	void removeObserver(ISensorObserver<? super T> observer);
	/**
	 * The last reading, null before the first one.
	 */
	T getData();
}
