/*
 * Drives pi4j's simulated GPIO provider directly to check the gpio sensors and executors that the
 * configurator builds from gpio.properties. Sensor tests set input pin states on the provider and
 * take the resulting readings from queues filled by observers. Executor tests send commands
 * through the logical executors and read the output pins back, either once with assertPins or
 * sampled over time with highShare for software PWM. All tests share the one build from
 * @BeforeClass and the one provider field, and each executor test sets every pin it checks, so the
 * order of the tests does not matter.
 */
package it.zenvetec.iot.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.PinState;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.io.gpio.SimulatedGpioProvider;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.iotElement.IIotElementType;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.models.commands.ICommand;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.led.LedCommand;
import it.zenvetec.iot.models.commands.led.LedStateValue;
import it.zenvetec.iot.models.commands.led.LedStatte;
import it.zenvetec.iot.models.commands.motor.MotorCommand;
import it.zenvetec.iot.models.commands.motor.MotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorState;
import it.zenvetec.iot.models.commands.wheel.ChassisCommand;
import it.zenvetec.iot.models.commands.wheel.WheelCommand;
import it.zenvetec.iot.models.commands.wheel.WheelSpeed;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.button.IButtonSensorData;
import it.zenvetec.iot.models.sensorData.detection.IDetection;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.sensors.ISensor;

/**
 * The gpio implementations, built by the configurator from src/test/resources/gpio.properties on
 * pi4j's simulated GPIO.
 */
public class GpioDevicesTest {

	/**
	 * Set after the components are built; the cast holds only while pi4j's default provider is the
	 * simulated one.
	 */
	private static SimulatedGpioProvider gpio;

	@BeforeClass
	public static void build() throws Exception {
		IotComponentsFromConfiguration.createComponents(IotConfigurationFromFile.getComponentConfigurations(
				IotConfigurationFromFile.loadConfig("src/test/resources/gpio.properties")));
		gpio = (SimulatedGpioProvider) GpioFactory.getDefaultProvider();
	}

	@Test
	public void buttonsReportPinChanges() throws Exception {
		BlockingQueue<ISensorData> line = observe(PositionValue.LEFT_TOP_FRONT, SensorType.LINE);
		BlockingQueue<ISensorData> distance = observe(PositionValue.LEFT_TOP_BACK, SensorType.DISTANCE);
		BlockingQueue<ISensorData> impact = observe(PositionValue.LEFT_BOTTOM_FRONT, SensorType.IMPACT);
		BlockingQueue<ISensorData> button = observe(PositionValue.LEFT_BOTTOM_BACK, SensorType.BUTTON);

		// Each setState on an input pin should give exactly one reading, taken in order by poll;
		// poll waits up to 2 s and returns null on timeout.
		gpio.setState(RaspiPin.GPIO_21, PinState.HIGH);
		assertTrue(((IDetection) line.poll(2, TimeUnit.SECONDS)).getVal());
		gpio.setState(RaspiPin.GPIO_21, PinState.LOW);
		assertEquals(false, ((IDetection) line.poll(2, TimeUnit.SECONDS)).getVal());

		// The distance pin works as a two-state sensor: high reads close and low reads far.
		gpio.setState(RaspiPin.GPIO_22, PinState.HIGH);
		assertEquals("close", ((IDistanceSensorData) distance.poll(2, TimeUnit.SECONDS)).getDistance()
				.getDistanceValue().name().toLowerCase());
		gpio.setState(RaspiPin.GPIO_22, PinState.LOW);
		assertEquals("far", ((IDistanceSensorData) distance.poll(2, TimeUnit.SECONDS)).getDistance()
				.getDistanceValue().name().toLowerCase());

		// active low with a ground pin: the ground pin is an output held low, a low input is a touch
		assertEquals(PinState.LOW, gpio.getState(RaspiPin.GPIO_24));
		// With the ground pin GPIO_24 held low, a high on GPIO_23 reads as no touch and a low
		// reads as a touch.
		gpio.setState(RaspiPin.GPIO_23, PinState.HIGH);
		assertEquals(false, ((IDetection) impact.poll(2, TimeUnit.SECONDS)).getVal());
		gpio.setState(RaspiPin.GPIO_23, PinState.LOW);
		assertTrue(((IDetection) impact.poll(2, TimeUnit.SECONDS)).getVal());

		// The button is active high: high is pressed and low is released.
		gpio.setState(RaspiPin.GPIO_25, PinState.HIGH);
		assertEquals("pressed", ((IButtonSensorData) button.poll(2, TimeUnit.SECONDS)).getButtonState().getName());
		gpio.setState(RaspiPin.GPIO_25, PinState.LOW);
		assertEquals("released", ((IButtonSensorData) button.poll(2, TimeUnit.SECONDS)).getButtonState().getName());
	}

	@Test
	public void ledGetsIntensity() {
		// System.out is swapped for a buffer because the test reads the LED's intensity from what
		// it prints; finally restores the stream even when a call throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			execute(PositionValue.LEFT_TOP, ExecutorType.LED, new LedCommand(70, new LedStatte(LedStateValue.ON)));
			execute(PositionValue.LEFT_TOP, ExecutorType.LED, new LedCommand(70, new LedStatte(LedStateValue.OFF)));
		} finally {
			System.setOut(out);
		}
		// (?s) lets .* cross line breaks and \R matches any line ending: ON must print intensity
		// 70, then OFF must print 0 even though its command also carries 70.
		assertTrue(printed.toString(), printed.toString().matches("(?s)Led intensity = 70\\R.*Led intensity = 0\\R.*"));
	}

	@Test
	public void motorsSetPins() throws Exception {
		// on/off motor on 0 (cw) and 1 (ccw)
		motor(PositionValue.RIGHT_TOP_FRONT, MotorState.CW, 40);
		// Levels are read by pin address, so 10 means pin 0 high and pin 1 low.
		assertPins("10", 0, 1);
		motor(PositionValue.RIGHT_TOP_FRONT, MotorState.CCW, 40);
		assertPins("01", 0, 1);
		motor(PositionValue.RIGHT_TOP_FRONT, MotorState.STOP, 40);
		assertPins("00", 0, 1);

		// software PWM on the enable pin 4, direction on 2 and 3
		motor(PositionValue.RIGHT_TOP_BACK, MotorState.CCW, 50);
		assertPins("01", 2, 3);
		// At speed 50 the enable pin is sampled for its high share; the wide band from 0.2 to 0.8
		// allows for sampling jitter.
		double share = highShare(4);
		assertTrue("enable high " + share, share > 0.2 && share < 0.8);
		motor(PositionValue.RIGHT_TOP_BACK, MotorState.CW, 100);
		assertPins("10", 2, 3);
		// At 100 the enable pin must be high in all 200 samples, so full speed is a steady level
		// rather than pulses.
		assertEquals(1.0, highShare(4), 0);
		motor(PositionValue.RIGHT_TOP_BACK, MotorState.STOP, 100);
		// STOP pulls the enable pin low as well as both direction pins.
		assertPins("000", 2, 3, 4);

		// software PWM on the direction pins 5 (cw, written "05") and 6
		motor(PositionValue.RIGHT_BOTTOM_FRONT, MotorState.CCW, 30);
		// Here the PWM runs on the direction pin of the chosen way, pin 6 for CCW, while the other
		// direction pin stays low in every sample.
		share = highShare(6);
		assertTrue("ccw high " + share, share > 0.05 && share < 0.6);
		assertEquals(0.0, highShare(5), 0);
		// Speed 0 must keep both direction pins low in every sample, even with CW selected.
		motor(PositionValue.RIGHT_BOTTOM_FRONT, MotorState.CW, 0);
		assertEquals(0.0, highShare(5) + highShare(6), 0);
	}

	@Test
	public void chassisCommandDrivesBothMotors() throws Exception {
		// left motor on 7/8, right motor on 9/10
		execute(PositionValue.RIGHT_BOTTOM_BACK, ExecutorType.ACTUATORS,
				new ChassisCommand(new WheelCommand(new WheelSpeed(80)), new WheelCommand(new WheelSpeed(20))));
		// A positive wheel speed gives 10 on its motor's pair and a negative one gives 01,
		// whatever the size: 80 and 20 both read 10.
		assertPins("1010", 7, 8, 9, 10);
		execute(PositionValue.RIGHT_BOTTOM_BACK, ExecutorType.ACTUATORS,
				new ChassisCommand(new WheelCommand(new WheelSpeed(-20)), new WheelCommand(new WheelSpeed(-80))));
		assertPins("0101", 7, 8, 9, 10);
		execute(PositionValue.RIGHT_BOTTOM_BACK, ExecutorType.ACTUATORS,
				new ChassisCommand(new WheelCommand(new WheelSpeed(60)), new WheelCommand(new WheelSpeed(-60))));
		// Mixed signs, 60 and -60, give 10 on the left motor and 01 on the right.
		assertPins("1001", 7, 8, 9, 10);
	}

	@Test
	public void baseRobotDrivesGpioMotors() throws Exception {
		execute(PositionValue.RIGHT_BOTTOM, ExecutorType.BASEROBOT, new BaseRobotLeft(new BaseRobotSpeed(50)));
		// The base robot is expected on the same pins 7 to 10: a left turn gives 01 on the left
		// motor and 10 on the right.
		assertPins("0110", 7, 8, 9, 10);
		execute(PositionValue.RIGHT_BOTTOM, ExecutorType.BASEROBOT, new BaseRobotBackward(new BaseRobotSpeed(50)));
		assertPins("0101", 7, 8, 9, 10);
		execute(PositionValue.RIGHT_BOTTOM, ExecutorType.BASEROBOT, new BaseRobotStop(new BaseRobotSpeed(50)));
		// Stop leaves all four pins low even though its command carries speed 50.
		assertPins("0000", 7, 8, 9, 10);
	}

	/**
	 * The queue is filled by the sensor's observer on whichever thread publishes, and poll drains
	 * it in the test.
	 */
	private static BlockingQueue<ISensorData> observe(PositionValue position, SensorType type) {
		BlockingQueue<ISensorData> readings = new LinkedBlockingQueue<>();
		ISensor<?> sensor = LogicalComponentFactory.getSensor(new IotElement(new Position(position), type), true);
		sensor.addObserver(readings::add);
		return readings;
	}

	/**
	 * Raw types let one helper send any command to any executor, so the command type is not
	 * checked at compile time.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void execute(PositionValue position, IIotElementType type, ICommand command) {
		((IExecutor) LogicalComponentFactory.getExecutor(new IotElement(new Position(position), type), true)).execute(command);
	}

	private static void motor(PositionValue position, MotorState state, int speed) {
		execute(position, ExecutorType.MOTOR, new MotorCommand(new MotorSpeed(speed), state));
	}

	/** Pin levels as 1 and 0, in the order given. */
	private static void assertPins(String levels, int... pins) {
		String seen = "";
		for (int pin : pins)
			seen += gpio.getState(RaspiPin.getPinByAddress(pin)).isHigh() ? "1" : "0";
		assertEquals(levels, seen);
	}

	/** The share of 200 samples over 0.2 s in which the pin is high. */
	private static double highShare(int pin) throws InterruptedException {
		// Each of the 200 samples is followed by a 1 ms sleep, so the window lasts at least 0.2 s;
		// the result is the high count over 200, from 0.0 to 1.0.
		int high = 0;
		for (int i = 0; i < 200; i++) {
			if (gpio.getState(RaspiPin.getPinByAddress(pin)).isHigh())
				high++;
			Thread.sleep(1);
		}
		return high / 200.0;
	}
}
