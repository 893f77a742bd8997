/*
 * Carries built sensors and executors together as two arrays. The single-argument constructors
 * leave the other array null, so callers of getSensors or getExecutor must handle a null result.
 */
package it.zenvetec.iot.iotElement.configuration;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.sensors.ISensor;

public class IotElementsContainer implements IIotElementsContainer {

	private ISensor<?>[] sensors;
	private IExecutor<?>[] components;

	public IotElementsContainer(ISensor<?>[] sensors) {
		this(sensors, null);
	}

	public IotElementsContainer(IExecutor<?>[] components) {
		this(null, components);
	}

	/**
	 * Stores both arrays as given, without copying or null checks.
	 */
	public IotElementsContainer(ISensor<?>[] sensors, IExecutor<?>[] components) {
		this.sensors = sensors;
		this.components = components;
	}

	public ISensor<?>[] getSensors() {
		return this.sensors;
	}

	public IExecutor<?>[] getExecutor() {
		return this.components;
	}

}
