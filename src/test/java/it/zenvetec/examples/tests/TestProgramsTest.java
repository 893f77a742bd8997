/*
 * Starts the example test programs, either in this JVM or as child JVMs, and checks what they
 * print or send. It also uses small helpers: a loopback TCP server, a serial board stub script,
 * and a temporary working directory that selects the GPIO configuration. Files are found relative
 * to the project root, such as dist, stubs, configuration and target.
 */
package it.zenvetec.examples.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenvetec.Program;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONObject;
import org.junit.Test;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.PinState;
import com.pi4j.io.gpio.RaspiPin;
import com.pi4j.io.gpio.SimulatedGpioProvider;

public class TestProgramsTest {

	@Test
	public void mainJsonToDataReadsTheMagnetometerJsonBack() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Prints of main are captured in this JVM; System.out is restored in finally, so later
		// tests print normally even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			MainJsonToData.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		// Only the last two lines are checked, so earlier prints by main do not matter.
		assertTrue(out.toString(), out.toString().endsWith(
				"MainJsonToData sensorDataJsonObject={\"p\":\"f\",\"t\":\"m\",\"d\":{\"raw3axes\":{\"x\":1,\"y\":2,\"z\":3}}}\n"
						+ "{\"p\":\"f\",\"t\":\"m\",\"d\":{\"raw3axes\":{\"x\":1,\"y\":2,\"z\":3}}} ok\n"));
	}

	@Test
	public void tcpClientSendsRevolutionReadingsToTheGivenHost() throws Exception {
		// The listening socket exists before the program starts, so its client finds it. Resources
		// close in reverse order, so the program is killed before the server socket is closed.
		try (ServerSocket server = new ServerSocket(8888, 1, InetAddress.getLoopbackAddress());
				Program program = new Program(TcpClient.class, "localhost")) {
			// A client that never connects makes accept throw after 10 s instead of hanging the
			// build.
			server.setSoTimeout(10000);
			try (Socket client = server.accept()) {
				// Only the first line the client sends is read and parsed as JSON.
				JSONObject reading = new JSONObject(new BufferedReader(new InputStreamReader(client.getInputStream())).readLine());
				assertEquals("rv t true", reading.getString("t") + " " + reading.getString("p") + " "
						+ reading.getJSONObject("d").getBoolean("detected"));
			}
		}
	}

	@Test
	public void mainLoadClassFromJarPrintsColourReadings() throws Exception {
		// The mock jar must already be built into dist.
		assertTrue(new File("dist/it.zenvetec.iot.comp.mock.jar").isFile());
		try (Program program = new Program(MainLoadClassFromJar.class)) {
			program.await("{\"p\":\"f\",\"t\":\"c\",\"d\":{\"color\":{\"r\":10,\"b\":10,\"g\":10}}}");
		}
	}

	@Test
	public void mainTcpConnectorTestPrintsTheClientsReadings() throws Exception {
		try (Program program = new Program(MainTcpConnectorTest.class)) {
			// The inner await finds the first reading; the outer one then wants " !" after it.
			program.await(" !", program.await("\"detected\":true"), 5000);
		}
	}

	@Test
	public void mainBrcSendsChassisCommandsToTheBoard() throws Exception {
		StringBuffer board = new StringBuffer();
		// The stub script serves as the board on the device path that MainBRC is given below; its
		// output is collected by the thread.
		Process boardProcess = new ProcessBuilder("stubs/serial-board.sh", "target/ttyBRC").redirectErrorStream(true).start();
		new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(boardProcess.getInputStream()))) {
				for (String line; (line = in.readLine()) != null;)
					board.append(line).append('\n');
			} catch (Exception e) {
			}
		}).start();
		try (Program program = new Program(null, "-Dserial.ports=target/ttyBRC", MainBRC.class)) {
			// Polls for up to 100 × 100 ms = 10 s for the board's first command.
			for (int i = 0; i < 100 && board.indexOf("board: {") < 0; i++)
				Thread.sleep(100);
			// "board: " is 7 characters, so the substring starts at the "{" and ends at that
			// line's newline.
			String command = board.substring(board.indexOf("board: {") + 7, board.indexOf("\n", board.indexOf("board: {")));
			// similar compares the JSON by content, so the order of the keys does not matter.
			assertTrue(new JSONObject(command).similar(new JSONObject("{\"t\":\"actuators\",\"p\":\"top\",\"c\":{\"wl\":[{\"spd\":100},{\"spd\":100}]}}")));
		} finally {
			boardProcess.destroyForcibly();
		}
	}

	/** MainButtonLed, then the button is released, pressed and released on the simulated GPIO. */
	public static class ButtonLedDriver {
		public static void main(String[] args) throws Exception {
			// Runs in the same JVM as MainButtonLed, so both use the same simulated GPIO provider;
			// the states follow each other 300 ms apart.
			MainButtonLed.main(args);
			SimulatedGpioProvider gpio = (SimulatedGpioProvider) GpioFactory.getDefaultProvider();
			for (PinState state : new PinState[] { PinState.HIGH, PinState.LOW, PinState.HIGH }) {
				gpio.setState(RaspiPin.GPIO_06, state);
				Thread.sleep(300);
			}
		}
	}

	@Test
	public void mainButtonLedLightsTheLedWhileTheButtonIsPressed() throws Exception {
		File dir = Files.createTempDirectory("gpio").toFile();
		// The temporary directory serves as the child's working directory, with a hardware
		// configuration that selects gpio and a copy of the project's gpio robot properties.
		Files.write(new File(dir, "hardwareConfiguration.properties").toPath(), "configuration=gpio\n".getBytes());
		new File(dir, "configuration/gpio").mkdirs();
		Files.copy(Paths.get("configuration/gpio/iotRobot.properties"), dir.toPath().resolve("configuration/gpio/iotRobot.properties"));
		try (Program program = new Program(dir, null, ButtonLedDriver.class)) {
			int pressed = program.await("MainButtonLed 5 button(pressed, top)");
			int on = program.await("Led intensity = 100", pressed, 5000);
			// The released line is searched for after the LED turned on, and the LED turning off
			// after that.
			program.await("Led intensity = 0", program.await("MainButtonLed 5 button(released, top)", on, 5000), 5000);
		}
	}
}
