/*
 * Checks that distance readings reach observers added to the front and back sensors, that getData
 * keeps the front sensor's last reading, and that removing the front observer stops only its
 * deliveries.
 */
package it.zenvetec.iot.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The mock board's lines ("us n 7", "us s 1", ...) reach the sensors of their type and position.
 */
public class SensorFlowTest {

	/**
	 * Returns the first DISTANCE sensor at the given position, or null; the cast is unchecked
	 * because getSensors yields ISensor<?>.
	 */
	@SuppressWarnings("unchecked")
	private ISensor<IDistanceSensorData> distance(PositionValue position) {
		for (ISensor<?> sensor : Configurator.getInstance().getSensors(SensorType.DISTANCE))
			if (sensor.getPosition().getPositionValue() == position)
				return (ISensor<IDistanceSensorData>) sensor;
		return null;
	}

	@Test
	public void readingsReachTheObserversUntilRemoved() throws Exception {
		LinkedBlockingQueue<ISensorData> front = new LinkedBlockingQueue<>();
		LinkedBlockingQueue<ISensorData> back = new LinkedBlockingQueue<>();
		ISensorObserver<ISensorData> frontObserver = front::add;
		ISensorObserver<IDistanceSensorData> backObserver = back::add;
		distance(PositionValue.FRONT).addObserver(frontObserver);
		distance(PositionValue.BACK).addObserver(backObserver);
		// Each poll waits at most 3 seconds and gives null if no reading came.
		IDistanceSensorData reading = (IDistanceSensorData) front.poll(3, TimeUnit.SECONDS);
		assertNotNull(reading);
		assertEquals(7, reading.getDistance().getDistanceCm());
		assertEquals(1, ((IDistanceSensorData) back.poll(3, TimeUnit.SECONDS)).getDistance().getDistanceCm());
		assertEquals(7, distance(PositionValue.FRONT).getData().getDistance().getDistanceCm());
		distance(PositionValue.FRONT).removeObserver(frontObserver);
		// Clearing after the removal drops the earlier readings. The 3-second wait on back below
		// also gives a front observer that was still attached time to fill its queue.
		front.clear();
		back.clear();
		assertNotNull(back.poll(3, TimeUnit.SECONDS));
		assertTrue(front.isEmpty());
	}
}
