/*
 * Drives base robots built by the configurator and reads the wheel speeds the mock board prints.
 * System.out is swapped for a buffer before each test, and each check takes the newest "left: …
 * right: …" line after a 100 ms pause. The steering tests feed heading readings through
 * MockSerialAdapter and watch the wheels change with no new command sent.
 */
package it.zenvetec.iot.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenvetec.iot.comp.mock.imp.MockSerialAdapter;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeedValue;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Drives base robots built by the configurator and reads the wheel speeds the mock board prints.
 */
public class BaseRobotTest {
	private PrintStream out = System.out;
	private ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capture() {
		// Autoflush makes each println land in the buffer at once, where wheelLines reads it.
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void release() {
		// Restored after each test so the next test captures into its own fresh buffer.
		System.setOut(out);
	}

	private synchronized List<String> wheelLines() {
		List<String> lines = new ArrayList<>();
		// Only the wheel lines count, so other prints from the robot do not disturb the checks.
		for (String line : printed.toString().split("\n"))
			if (line.startsWith("left: "))
				lines.add(line.trim());
		return lines;
	}

	private String lastWheels() throws InterruptedException {
		// The 100 ms pause lets the robot's threads print; if no wheel line exists yet, get(-1)
		// throws.
		Thread.sleep(100);
		List<String> lines = wheelLines();
		return lines.get(lines.size() - 1);
	}

	private String lastWheels(IBaseRobot robot, IBaseRobotCommand command) throws InterruptedException {
		robot.execute(command);
		return lastWheels();
	}

	@Test
	public void movementsAndSpeedsReachTheWheels() throws Exception {
		IBaseRobot robot = Configurator.getInstance().getBaseRobot();
		BaseRobotSpeed low = new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_LOW);
		// Low, medium and high show as 5, 7 and 9. Backward negates both wheels, and left and
		// right negate one wheel each.
		assertEquals("left: 5 right: 5", lastWheels(robot, new BaseRobotForward(low)));
		assertEquals("left: 7 right: 7", lastWheels(robot, new BaseRobotForward(new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_MEDIUM))));
		assertEquals("left: 9 right: 9", lastWheels(robot, new BaseRobotForward(new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_HIGH))));
		assertEquals("left: -7 right: -7", lastWheels(robot, new BaseRobotBackward(new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_MEDIUM))));
		assertEquals("left: -5 right: 5", lastWheels(robot, new BaseRobotLeft(low)));
		assertEquals("left: 5 right: -5", lastWheels(robot, new BaseRobotRight(low)));
		assertEquals("left: 0 right: 0", lastWheels(robot, new BaseRobotStop(low)));
	}

	private static IBaseRobot steeringRobot(PositionValue position) {
		return (IBaseRobot) LogicalComponentFactory.getExecutor(new IotElement(new Position(position), ExecutorType.BASEROBOT), true);
	}

	@BeforeClass
	public static void buildTheSteeringRobots() throws Exception {
		// Runs once before any test, so the steering robots exist when steeringRobot looks them
		// up.
		IotComponentsFromConfiguration.createComponents(IotConfigurationFromFile.getComponentConfigurations(
				IotConfigurationFromFile.loadConfig("src/test/resources/steering.properties")));
	}

	@Test
	public void theSteeringLoopTurnsTowardsTheHeadingUntilTheNextCommand() throws Exception {
		IBaseRobot robot = steeringRobot(PositionValue.LEFT);
		// the board reports a heading of 0 for the rotation sensor at the left ("w")
		MockSerialAdapter.getInstance().notify("angle w 0 0 0");
		BaseRobotSpeed medium = new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_MEDIUM);
		// 90 degrees off: the left wheel brakes hard while the right one keeps the speed
		assertEquals("left: -9 right: 7", lastWheels(robot, new BaseRobotForward(medium, new BaseRobotAngle(90))));
		// Once the heading reaches the target of 90, both wheels run at medium, 7.
		MockSerialAdapter.getInstance().notify("angle w 90 0 0");
		assertEquals("left: 7 right: 7", lastWheels());
		// the stop's wheel command is the last one: the steering loop has ended before it
		assertEquals("left: 0 right: 0", lastWheels(robot, new BaseRobotStop(medium)));
		int count = wheelLines().size();
		Thread.sleep(100);
		// The line count stays the same after another 100 ms, so no wheel command followed the
		// stop.
		assertEquals(count, wheelLines().size());
		// right 45 from heading 100 turns to 55, not on to 325
		MockSerialAdapter.getInstance().notify("angle w 100 0 0");
		// A right turn shows as a positive left wheel and a negative right wheel, whatever the
		// exact speeds.
		assertTrue(lastWheels(robot, new BaseRobotRight(medium, new BaseRobotAngle(45))).matches("left: [1-9]\\d* right: -[1-9]\\d*"));
		MockSerialAdapter.getInstance().notify("angle w 55 0 0");
		// At 55, which is 100 − 45, the turn is done and the wheels stop.
		assertEquals("left: 0 right: 0", lastWheels());
		// Stops the robot so its steering loop ends before the next test.
		robot.execute(new BaseRobotStop(medium));
	}

	@Test
	public void anUnobservedRotationSensorGivesTheSteeringItsHeading() throws Exception {
		IBaseRobot robot = steeringRobot(PositionValue.BACK);
		BaseRobotSpeed medium = new BaseRobotSpeed(BaseRobotSpeedValue.ROBOT_SPEED_MEDIUM);
		// the magnetometer at the back ("s") gives the heading 180, the target is 270
		MockSerialAdapter.getInstance().notify("mag s 0 -100 0");
		assertEquals("left: -9 right: 7", lastWheels(robot, new BaseRobotForward(medium, new BaseRobotAngle(90))));
		// Reaching 270, which is 180 + 90, straightens the wheels to 7 each.
		MockSerialAdapter.getInstance().notify("mag s -100 0 0");
		assertEquals("left: 7 right: 7", lastWheels());
		robot.execute(new BaseRobotStop(medium));
	}
}
