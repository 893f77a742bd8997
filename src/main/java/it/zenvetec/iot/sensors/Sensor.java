package it.zenvetec.iot.sensors;

import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The superclass of the logical sensors: keeps the last reading of its device and passes each new
 * one to its observers; an unobserved sensor reads its device.
 */
public class Sensor<T extends ISensorData> extends IotElement implements ISensor<T>, ILogicalSensor<T> {
	private SensorType sensorType;
	/**
	 * Volatile, so a device or reading set on one thread is seen by readers on another.
	 */
	private volatile ISensorDevice<T> sensorDevice = null;
	private volatile T data = null;
	/**
	 * Copy on write, so an observer may remove itself while it is notified.
	 */
	private Set<ISensorObserver<? super T>> observers = new CopyOnWriteArraySet<>();

	public Sensor(IPosition position, SensorType sensorType) {
		super(position, sensorType);
		this.sensorType = sensorType;
	}

	public SensorType getSensorType() {
		return sensorType;
	}

	/**
	 * Passing null detaches the device, and getData then returns only the stored reading.
	 */
	public void setSensorDevice(ISensorDevice<T> sensorDevice) {
		this.sensorDevice = sensorDevice;
	}

	@Override
	public void addObserver(ISensorObserver<? super T> observer) {
		// A set, so adding the same observer twice keeps a single entry.
		observers.add(observer);
	}

	@Override
	public void removeObserver(ISensorObserver<? super T> observer) {
		observers.remove(observer);
	}

	/**
	 * While nobody observes the sensor, its device's latest reading where that has one.
	 */
	@Override
	public T getData() {
		// While observed, the device is not polled and the stored reading is returned.
		T latest = sensorDevice != null && !isObserved() ? sensorDevice.getLowLevelData() : null;
		return latest != null ? latest : data;
	}

	@Override
	public void setData(T data) {
		// Stored before notifying, so an observer calling getData sees this reading.
		this.data = data;
		for (ISensorObserver<? super T> observer : observers) {
			observer.notify(data);
		}
	}

	@Override
	public boolean isObserved() {
		return !observers.isEmpty();
	}
}
