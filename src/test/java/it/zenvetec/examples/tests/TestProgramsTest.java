package it.zenvetec.examples.tests;

import static org.junit.Assert.assertTrue;

import it.zenvetec.Program;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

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
	public void mainLoadClassFromJarPrintsColourReadings() throws Exception {
		assertTrue(new File("dist/it.zenvetec.iot.comp.mock.jar").isFile());
		try (Program program = new Program(MainLoadClassFromJar.class)) {
			program.await("{\"p\":\"f\",\"t\":\"c\",\"d\":{\"color\":{\"r\":10,\"b\":10,\"g\":10}}}");
		}
	}
}
