/*
 * Provides the recording implementation: servo devices that append each move to a shared log, and
 * distance devices that publish a reading whenever the servo at their position moves. The two
 * factories share RANGE_FINDERS, keyed by the position string, so a range finder must be created
 * before a servo at its position moves for that move to produce a reading.
 */
package it.zenvetec.iot.device.recording;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import it.zenvetec.iot.executors.servo.IServoDevice;
import it.zenvetec.iot.executors.servo.ServoDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.SensorDevice;

/**
 * Test stand-in, implementation "recording": servos that record each move as
 * "servo.<position> <angle>", and a range finder mounted on the servo of its position, which
 * reads angle + 10 cm after each move of that servo.
 */
public class DeviceConfigurator {

	/**
	 * Copy-on-write so that tests can scan it while device threads append to it.
	 */
	public static final List<String> MOVES = new CopyOnWriteArrayList<>();
	/**
	 * One range finder per position string; a second device at the same position replaces the
	 * first.
	 */
	private static final Map<String, RangeFinder> RANGE_FINDERS = new ConcurrentHashMap<>();

	public static IServoDevice getServoDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		return new ServoDevice(configuration.getIotElement().getPosition()) {
			@Override
			public void execute(IServoCommand command) {
				// Each entry is the servo's definition string, a space and the commanded angle,
				// which is the form the tests filter on.
				MOVES.add(getDefStringRep() + " " + command.getAngle());
				RangeFinder rangeFinder = RANGE_FINDERS.get(getPosition().getDefStringRep());
				// A servo whose position has no range finder only records the move.
				if (rangeFinder != null)
					rangeFinder.measure(command.getAngle());
			}
		};
	}

	public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IIotElementConfiguration configuration,
			IIotElementsContainer container) {
		RangeFinder rangeFinder = new RangeFinder(configuration.getIotElement().getPosition());
		RANGE_FINDERS.put(rangeFinder.getPosition().getDefStringRep(), rangeFinder);
		return rangeFinder;
	}

	static class RangeFinder extends SensorDevice<IDistanceSensorData> {
		RangeFinder(IPosition position) {
			super(position, SensorType.DISTANCE);
		}

		void measure(int servoAngle) {
			// Publishes angle + 10 cm at the finder's own position: angle 90 gives 100 cm.
			setToLogicalSensorData(new DistanceSensorData(new Distance(servoAngle + 10), getPosition()));
		}

		@Override
		public IDistanceSensorData getLowLevelData() {
			// Nothing is read on request; readings appear only through measure.
			return null;
		}
	}
}
