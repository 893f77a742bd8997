package it.zenvetec.iot.iotElement.configuration;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.sensors.ISensor;

/**
 * Define a container to transfer constructed IoT elements
 * */
public interface IIotElementsContainer {

	/**
	 * Either array may be null, because IotElementsContainer leaves an omitted side null.
	 */
	ISensor<?>[] getSensors();

	IExecutor<?>[] getExecutor();
	
}
