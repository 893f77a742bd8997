/*
 * Builds servo.properties, whose elements use the recording implementation, and checks the
 * distance sensor mounted on a servo and the gimbal only through the move log
 * DeviceConfigurator.MOVES and the published readings. The sweep test expects the servo to move
 * only while the distance sensor has an observer, and each reading to carry the direction of the
 * angle it was taken at.
 */
package it.zenvetec.iot.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import it.zenvetec.iot.device.recording.DeviceConfigurator;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.gimbal.IGimbal;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.models.commands.gimbal.EulerAngles;
import it.zenvetec.iot.models.commands.gimbal.GimbalCommand;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.ISensorObserver;
import it.zenvetec.iot.sensors.distanceSensor.DistanceSensor;

/**
 * servo.distance and servo.gimbal, built by the configurator from src/test/resources/servo.properties
 * over the recording servos of the test implementation "recording".
 */
public class ServoDevicesTest {

	@BeforeClass
	public static void build() throws Exception {
		IotComponentsFromConfiguration.createComponents(IotConfigurationFromFile.getComponentConfigurations(
				IotConfigurationFromFile.loadConfig("src/test/resources/servo.properties")));
	}

	@Test
	public void servoSweepsWhileObservedAndTagsReadings() throws Exception {
		// A pause with no observer attached; any move logged during it would mean the servo sweeps
		// while unobserved.
		Thread.sleep(400);
		assertEquals(0, moves("servo.top_left_back").size());

		DistanceSensor sensor = (DistanceSensor) LogicalComponentFactory
				.getSensor(new IotElement(new Position(PositionValue.TOP_LEFT_FRONT), SensorType.DISTANCE), true);
		BlockingQueue<IDistanceSensorData> readings = new LinkedBlockingQueue<>();
		ISensorObserver<IDistanceSensorData> observer = readings::add;
		sensor.addObserver(observer);
		List<String> sweep = new ArrayList<>();
		try {
			// Four readings, each awaited for up to 3 s; the observer is removed in finally so the
			// sweep can stop for later tests.
			for (int i = 0; i < 4; i++)
				sweep.add(readings.poll(3, TimeUnit.SECONDS).getDefStringRep());
		} finally {
			sensor.removeObserver(observer);
		}
		// the range finder reads the servo angle + 10 cm
		assertEquals("[distance(100,forward, top_left_front), distance(10,left, top_left_front), "
				+ "distance(100,forward, top_left_front), distance(190,right, top_left_front)]", sweep.toString());
		// The log must show both ends, 0 and 180: 10 cm tagged left and 190 cm tagged right are
		// angle + 10 at those ends, and 100 cm forward is angle 90.
		assertTrue(moves("servo.top_left_back").toString(),
				moves("servo.top_left_back").containsAll(List.of("servo.top_left_back 0", "servo.top_left_back 180")));
	}

	@Test
	public void gimbalMovesYawAndPitchServos() {
		((IGimbal) LogicalComponentFactory.getExecutor(new IotElement(new Position(PositionValue.TOP_RIGHT), ExecutorType.GIMBAL), true))
				.execute(new GimbalCommand(new Position(PositionValue.TOP_RIGHT), new EulerAngles(30, 0, 120)));
		// EulerAngles(30, 0, 120) moves the front servo to 30 and the back servo to 120, each
		// exactly once; the middle value leads to no logged move here.
		assertEquals(List.of("servo.top_right_front 30"), moves("servo.top_right_front"));
		assertEquals(List.of("servo.top_right_back 120"), moves("servo.top_right_back"));
	}

	private static List<String> moves(String servo) {
		List<String> moves = new ArrayList<>();
		// MOVES is static and fills across all tests, so matching the servo name followed by a
		// space keeps other servos' entries out.
		for (String move : DeviceConfigurator.MOVES)
			if (move.startsWith(servo + " "))
				moves.add(move);
		return moves;
	}
}
