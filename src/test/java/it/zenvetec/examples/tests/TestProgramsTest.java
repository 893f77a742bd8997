package it.zenvetec.examples.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.zenvetec.Program;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.json.JSONObject;
import org.junit.Test;

public class TestProgramsTest {

	@Test
	public void mainJsonToDataReadsTheMagnetometerJsonBack() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			MainJsonToData.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString(), out.toString().endsWith(
				"MainJsonToData sensorDataJsonObject={\"p\":\"f\",\"t\":\"m\",\"d\":{\"raw3axes\":{\"x\":1,\"y\":2,\"z\":3}}}\n"
						+ "{\"p\":\"f\",\"t\":\"m\",\"d\":{\"raw3axes\":{\"x\":1,\"y\":2,\"z\":3}}} ok\n"));
	}

	@Test
	public void tcpClientSendsRevolutionReadingsToTheGivenHost() throws Exception {
		try (ServerSocket server = new ServerSocket(8888, 1, InetAddress.getLoopbackAddress());
				Program program = new Program(TcpClient.class, "localhost")) {
			server.setSoTimeout(10000);
			try (Socket client = server.accept()) {
				JSONObject reading = new JSONObject(new BufferedReader(new InputStreamReader(client.getInputStream())).readLine());
				assertEquals("rv t true", reading.getString("t") + " " + reading.getString("p") + " "
						+ reading.getJSONObject("d").getBoolean("detected"));
			}
		}
	}

	@Test
	public void mainLoadClassFromJarPrintsColourReadings() throws Exception {
		assertTrue(new File("dist/it.zenvetec.iot.comp.mock.jar").isFile());
		try (Program program = new Program(MainLoadClassFromJar.class)) {
			program.await("{\"p\":\"f\",\"t\":\"c\",\"d\":{\"color\":{\"r\":10,\"b\":10,\"g\":10}}}");
		}
	}
}
