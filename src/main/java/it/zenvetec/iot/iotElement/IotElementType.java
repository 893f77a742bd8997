/*
 * Gathers executor and sensor type constants under one IIotElementType-typed namespace. Each field
 * points at the same object as its ExecutorType or SensorType source, so reference and equality
 * comparisons match either name.
 */
package it.zenvetec.iot.iotElement;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.sensorData.SensorType;

public class IotElementType {

	public static final IIotElementType MOTOR = ExecutorType.MOTOR;
	public static final IIotElementType SERVO = ExecutorType.SERVO;
	public static final IIotElementType LED = ExecutorType.LED;
	public static final IIotElementType ACTUATORS = ExecutorType.ACTUATORS;
	
	/**
	 * Sensor kinds follow; the assignments compile only because these SensorType constants are
	 * IIotElementType instances.
	 */
	public static final IIotElementType LINE = SensorType.LINE;
	public static final IIotElementType DISTANCE = SensorType.DISTANCE;
	public static final IIotElementType IMPACT = SensorType.IMPACT;
	public static final IIotElementType COLOR = SensorType.COLOR;
	public static final IIotElementType ROTATION = SensorType.ROTATION;
	public static final IIotElementType MAGNETOMETER = SensorType.MAGNETOMETER;

}
