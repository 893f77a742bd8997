/*
 * Builds robots from property files under src/test/resources and checks that each device
 * implementation publishes readings or passes commands on, reached through the logical sensors and
 * executors that LogicalComponentFactory returns. Each properties file is built at most once per
 * JVM through build, so tests that use the same file share its components. Readings arrive
 * asynchronously, so every check polls with waitFor instead of reading once. The serial test
 * starts an external script that creates the port file and echoes what it receives, and the
 * revolution test writes JSON lines to a local TCP port.
 */
package it.zenvetec.iot.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.iotElement.IIotElementType;
import it.zenvetec.iot.models.commands.wheel.DDChassisCommandKB;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.revolution.Revolution;
import it.zenvetec.iot.models.sensorData.revolution.RevolutionSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.models.sensorData.speed.ISpeedSensorData;
import it.zenvetec.iot.sensors.ISensor;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;

/**
 * The device implementations as the configurator joins them, on the stand-ins: the I2C stand-in
 * (found before pi4j's provider on the test class path), stubs/sensor-program.sh and
 * stubs/serial-board.sh.
 */
public class DeviceImplementationsTest {

	/**
	 * Names of the properties files already built; add returns false for a repeat, and that is
	 * what makes build run once per name.
	 */
	private static final Set<String> built = new HashSet<>();

	/**
	 * Builds the robot of src/test/resources/name.properties once.
	 */
	private static synchronized void build(String name) throws Exception {
		// The synchronized method and this check together keep one file from being built twice.
		if (built.add(name))
			IotComponentsFromConfiguration.createComponents(IotConfigurationFromFile.getComponentConfigurations(
					IotConfigurationFromFile.loadConfig("src/test/resources/" + name + ".properties")));
	}

	@SuppressWarnings("unchecked")
	private static <T extends ISensorData> ISensor<T> sensor(PositionValue position, SensorType type) {
		// The cast is unchecked: the caller's type parameter has to match the data that the sensor
		// at this position and type publishes, or a ClassCastException shows up later where the
		// data is used.
		return (ISensor<T>) LogicalComponentFactory.getSensor(new IotElement(new Position(position), type), true);
	}

	@SuppressWarnings("unchecked")
	private static IExecutor<IChassisCommand> actuators(PositionValue position) {
		return (IExecutor<IChassisCommand>) LogicalComponentFactory
				.getExecutor(new IotElement(new Position(position), (IIotElementType) ExecutorType.ACTUATORS), true);
	}

	private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
		// Polls up to 100 times with 50 ms pauses, about 5 s in all, and stops as soon as the
		// condition holds; the final assertTrue checks it once more, so a failure message names
		// what never happened.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(what, condition.getAsBoolean());
	}

	@Test
	public void hmc5883lPublishesTheFieldWithItsOffsetsAndAHeading() throws Exception {
		build("hmc5883l");
		ISensor<IMagnetometerSensorData> magnetometer = sensor(PositionValue.TOP_BACK_LEFT, SensorType.MAGNETOMETER);
		waitFor("magnetometer reading", () -> magnetometer.getData() != null);
		// the offsets (1000, -1000) outweigh the scaled field (at most 500 * 0.92)
		assertTrue(magnetometer.getData().getRawData().getX() > 500);
		assertTrue(magnetometer.getData().getRawData().getY() < -500);
		ISensor<IRotationSensorData> rotation = sensor(PositionValue.TOP_BACK_LEFT, SensorType.ROTATION);
		Set<Integer> headings = new HashSet<>();
		// The set keeps only distinct yaw values, so two entries show that the heading changes
		// rather than repeating one value.
		rotation.addObserver(data -> headings.add(data.getEulerAngles().getYaw()));
		waitFor("a changing heading", () -> headings.size() >= 2);
	}

	@Test
	public void rotationGivesTheHeadingOfItsMagnetometer() throws Exception {
		build("hmc5883l");
		ISensor<IMagnetometerSensorData> magnetometer = sensor(PositionValue.TOP_BACK_LEFT, SensorType.MAGNETOMETER);
		// The rotation sensor sits at TOP_BACK_RIGHT, yet the test expects its heading to come
		// from the magnetometer at TOP_BACK_LEFT.
		ISensor<IRotationSensorData> rotation = sensor(PositionValue.TOP_BACK_RIGHT, SensorType.ROTATION);
		List<int[]> headings = new CopyOnWriteArrayList<>();
		// each heading is published while its magnetometer reading is the last one
		rotation.addObserver(data -> {
			// The heading comes from atan2(x, y), shifted into 0..2π and truncated to whole
			// degrees: x = 1, y = 0 gives π/2, so 90; x = -1, y = 0 gives -π/2, plus 2π, so 270.
			double atan2 = Math.atan2(magnetometer.getData().getRawData().getX(), magnetometer.getData().getRawData().getY());
			headings.add(new int[] { (int) Math.toDegrees(atan2 < 0 ? atan2 + 2 * Math.PI : atan2), data.getEulerAngles().getYaw() });
		});
		// The list is copy-on-write because the observer adds to it from the publishing thread
		// while this thread reads it.
		waitFor("headings", () -> headings.size() >= 3);
		// Every recorded pair must match, so the published yaw must use the same formula,
		// truncation included.
		for (int[] heading : headings)
			assertEquals(heading[0], heading[1]);
	}

	@Test
	public void processFeedsTheSensorsFromTheProgramOutput() throws Exception {
		build("process");
		ISensor<?> magnetometer = sensor(PositionValue.RIGHT, SensorType.MAGNETOMETER);
		ISensor<?> color = sensor(PositionValue.RIGHT, SensorType.COLOR);
		waitFor("magnetometer and colour readings", () -> magnetometer.getData() != null && color.getData() != null);
	}

	@Test
	public void serialFeedsTheSensorsAndWritesTheCommandsOfSerialAndSerial1() throws Exception {
		// A port file left over from an earlier run would let the wait below pass before the new
		// script has created its own.
		new File("target/ttyRobot").delete();
		Process board = new ProcessBuilder("stubs/serial-board.sh", "target/ttyRobot", "b_bk_r").redirectErrorStream(true).start();
		try {
			List<String> boardLines = new CopyOnWriteArrayList<>();
			// The script's output, stderr included, is read on its own thread so its echoed lines
			// are collected while the test goes on; the copy-on-write list lets waitFor read them
			// at the same time.
			new Thread(() -> new BufferedReader(new InputStreamReader(board.getInputStream())).lines().forEach(boardLines::add)).start();
			waitFor("the board's port", () -> new File("target/ttyRobot").exists());
			// The serial properties are built only after the script has created the port file.
			build("serial");
			ISensor<IDistanceSensorData> distance = sensor(PositionValue.BOTTOM_BACK_RIGHT, SensorType.DISTANCE);
			waitFor("distance reading", () -> distance.getData() != null);
			// One command goes through each of the two actuators, and the JSON form of each must
			// then appear in the board's echoed lines after the prefix board: .
			actuators(PositionValue.BOTTOM_BACK_RIGHT).execute(DDChassisCommandKB.FORWARD);
			actuators(PositionValue.BOTTOM_BACK_LEFT).execute(DDChassisCommandKB.BACKWARD);
			waitFor("commands on the board", () -> boardLines.contains("board: " + DDChassisCommandKB.FORWARD.getJsonRep())
					&& boardLines.contains("board: " + DDChassisCommandKB.BACKWARD.getJsonRep()));
		} finally {
			// The script is destroyed even when an assertion fails, so it does not outlive the
			// test.
			board.destroy();
		}
	}

	@Test
	public void revolutionsOverTcpGiveTheRouteAndTheSpeed() throws Exception {
		build("revolution");
		ISensor<?> revolution = sensor(PositionValue.FRONT_RIGHT_BOTTOM, SensorType.REVOLUTION);
		ISensor<IDistanceSensorData> route = sensor(PositionValue.FRONT_RIGHT_BOTTOM, SensorType.DISTANCE);
		ISensor<ISpeedSensorData> speed = sensor(PositionValue.FRONT_RIGHT_BOTTOM, SensorType.SPEED);
		Socket socket = null;
		// The TCP listener may not be up yet right after build, so the connection is retried up to
		// 50 times, 50 ms apart.
		for (int i = 0; i < 50 && socket == null; i++) {
			try {
				socket = new Socket("localhost", 47301);
			} catch (Exception e) {
				Thread.sleep(50);
			}
		}
		// Autoflush sends each println at once. The loop below writes t = 1000000, 1000500,
		// 1001000 and 1001500, four revolutions: the first starts the trip and three are counted.
		try (PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
			// a revolution each 500 ms: the first starts the trip
			for (long t = 1000000; t <= 1001500; t += 500)
				out.println(new RevolutionSensorData(new Position(PositionValue.FRONT_RIGHT_BOTTOM), new Revolution(true), t).getJsonStringRep());
			// The route is expected to reach exactly 60 cm after the three counted revolutions.
			waitFor("three counted revolutions", () -> route.getData() != null && route.getData().getDistance().getDistanceCm() == 60);
		}
		assertTrue(revolution.getData() != null);
		// The route's timestamp is expected to be 1000, and the speed below 14.4, which is 4 m/s
		// in km/h.
		assertEquals(1000, route.getData().getTimeStamp());
		// 2000 mm in 500 ms
		assertEquals(14.4, speed.getData().getSpeed().getSpeed(), 0.01);
	}
}
