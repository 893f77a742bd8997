/*
 * Builds the servo and the motor of piblaster.properties and reads back the file named by the
 * system property piblaster.dev after each command. Each check compares the whole file with a
 * single line, so each command is expected to leave only its own pin and duty in the file.
 */
package it.zenvetec.iot.configurator;

import static org.junit.Assert.assertEquals;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.motor.IMotor;
import it.zenvetec.iot.executors.servo.IServo;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.models.commands.motor.MotorCommand;
import it.zenvetec.iot.models.commands.motor.MotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorState;
import it.zenvetec.iot.models.commands.servo.ServoCommand;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Test;

/**
 * The pi-blaster servo and 360 servo (a motor) write "<bcm pin>=<duty>" to the file of the system
 * property piblaster.dev.
 */
public class PiBlasterTest {

	@Test
	public void servosWriteTheirDutyToPiBlaster() throws Exception {
		IotComponentsFromConfiguration.createComponents(IotConfigurationFromFile.getComponentConfigurations(
				IotConfigurationFromFile.loadConfig("src/test/resources/piblaster.properties")));
		IServo servo = (IServo) LogicalComponentFactory.getExecutor(new IotElement(new Position(PositionValue.RIGHT_TOP), ExecutorType.SERVO), true);
		IMotor motor = (IMotor) LogicalComponentFactory.getExecutor(new IotElement(new Position(PositionValue.LEFT_TOP), ExecutorType.MOTOR), true);

		// The default locale is switched to Italy, whose number format uses a decimal comma, and
		// restored in finally so later tests keep their locale.
		Locale locale = Locale.getDefault();
		// a decimal point in any locale
		Locale.setDefault(Locale.ITALY);
		try {
			servo.execute(new ServoCommand(90));
			// Angle 90 gives duty 0.150, written with three decimals.
			assertEquals("27=0.150\n", piBlaster());
			motor.execute(new MotorCommand(new MotorSpeed(100), MotorState.CW));
			assertEquals("22=0.139\n", piBlaster());
			motor.execute(new MotorCommand(new MotorSpeed(100), MotorState.STOP));
			// STOP writes duty 0.000 to the same pin instead of leaving the last value.
			assertEquals("22=0.000\n", piBlaster());
		} finally {
			Locale.setDefault(locale);
		}
	}

	private static String piBlaster() throws Exception {
		// Reads the whole file as text in the platform's default charset.
		return new String(Files.readAllBytes(new File(System.getProperty("piblaster.dev")).toPath()));
	}
}
