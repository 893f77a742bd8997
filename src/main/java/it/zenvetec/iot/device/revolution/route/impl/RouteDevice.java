/*
 * Turns revolution notifications into cumulative distance readings. RouteDevice registers itself
 * as an observer of the revolution sensor and copies circumference and idle time from the
 * configuration once, in the constructor. Each notification that arrives sooner than the idle time
 * after the previous one adds one circumference and publishes the running distance with the time
 * since the current trip began. Every notification counts, whether or not a revolution is flagged
 * as detected.
 */
package it.zenvetec.iot.device.revolution.route.impl;

import it.zenvetec.iot.device.revolution.route.configurationData.IRouteConfigurationData;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.revolution.IRevolutionSensorData;
import it.zenvetec.iot.sensors.SensorDevice;
import it.zenvetec.iot.sensors.revolutionSensor.IRevolutionSensor;
import it.zenvetec.iot.sensors.revolutionSensor.IRevolutionSensorObserver;

/**
 * Distance sensor device for the route
 * , represents sensor that calculates the travelled distance from wheel revolutions
 *
 */
public class RouteDevice extends SensorDevice<IDistanceSensorData> implements IRevolutionSensorObserver{

	/**
	 * Running total in the circumference's units; nothing here resets it, so it keeps growing
	 * across trips.
	 */
	private int distance;
	private int circumference;
	private long curTime;
	private int timeOut;
	private long tripTime;
	private long startTime;
	
	public RouteDevice(IPosition position,
			IRouteConfigurationData configurationData,
			IRevolutionSensor revolutionSensor) {
		super(position, SensorType.DISTANCE);
		this.distance = 0;
		this.curTime = 0;
		this.tripTime = 0;
		this.startTime = 0;
		this.timeOut = 0;
		this.circumference = configurationData.getCircumference();
		this.timeOut = configurationData.getIdleTime();
		revolutionSensor.addObserver(this);
	}

	@Override
	public void notify(IRevolutionSensorData data) {
		// A startTime of 0 means no trip is running. Example with idle time 2000 and events at
		// 10000, 11000 and 12000: the first fails the gap test against curTime 0 and resets; the
		// second starts the trip at 11000 and publishes tripTime 0 with one circumference; the
		// third publishes tripTime 1000 with two.
		if (startTime == 0){
			startTime = data.getTimeStamp();
		}
		if(data.getTimeStamp() - this.curTime < timeOut){
			tripTime = data.getTimeStamp() - startTime;
			distance += circumference;
			setToLogicalSensorData(new DistanceSensorData(
					getPosition(), tripTime ,
					new Distance(distance)));
		}else{
			// A gap of timeOut or more ends the trip; distance is kept, tripTime starts again with the next trip.
			startTime = 0;
		}
		this.curTime = data.getTimeStamp();
	}

	@Override
	public IDistanceSensorData getLowLevelData() {
		return null;
	}

}
