/*
 * Checks the text forms of sensor data and commands: their definition strings, their JSON, reading
 * JSON back into data, and the line parsers of the singleSource and singleSorce packages. JSON is
 * compared with JSONObject.similar, which ignores key order, so only the content is fixed.
 */
package it.zenvetec.iot.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import it.zenvetec.iot.models.commands.baseRobot.BaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.motor.MotorCommand;
import it.zenvetec.iot.models.commands.motor.MotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorState;
import it.zenvetec.iot.models.sensorData.DirectionFactory;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.PositionKb;
import it.zenvetec.iot.models.sensorData.color.Color;
import it.zenvetec.iot.models.sensorData.color.ColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.ImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.LineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.MagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.Raw3Axes;
import it.zenvetec.iot.models.sensorData.revolution.Revolution;
import it.zenvetec.iot.models.sensorData.revolution.RevolutionSensorData;
import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;
import it.zenvetec.iot.models.sensorData.rotation.RotationSensorData;
import it.zenvetec.iot.sensors.singleSource.JsonToSensorData;
import it.zenvetec.iot.sensors.singleSource.StringToSensorData;

import org.json.JSONObject;
import org.junit.Test;

public class DataFormsTest {

	@Test
	public void dataAndCommandsPrintTheirDefAndJsonForms() {
		ImpactSensorData impact = new ImpactSensorData(PositionKb.FRONT, true);
		assertEquals("impact(touch, front)", impact.getDefStringRep());
		// The data's values sit under d, while the command JSON below puts them under c.
		assertTrue(new JSONObject("{\"t\":\"i\",\"p\":\"f\",\"d\":{\"detection\":\"touch\"}}").similar(new JSONObject(impact.getJsonStringRep())));
		assertEquals("magnetometer(1 2 3, front)", new MagnetometerSensorData(1, 2, 3, PositionKb.FRONT).getDefStringRep());
		BaseRobotForward forward = new BaseRobotForward(new BaseRobotSpeed(30), new BaseRobotAngle(90));
		// A base robot command built without a position prints undefined in place of one.
		assertEquals("baseRobot(undefined,forward(30,90))", forward.getDefStringRep());
		assertTrue(new JSONObject("{\"t\":\"baseRobot\",\"p\":\"undefined\",\"c\":{\"movement\":\"forward\",\"speed\":30,\"angle\":90}}")
				.similar(forward.getJsonRep()));
		assertEquals("motor(left,ccw,speed(40))", new MotorCommand(PositionKb.LEFT, new MotorSpeed(40), MotorState.CCW).getDefStringRep());
	}

	@Test
	public void jsonReadsBackWhatTheDataWrite() {
		ISensorData[] data = { new DistanceSensorData(new Distance(25), PositionKb.FRONT, DirectionFactory.LEFT),
				new LineSensorData(PositionKb.BACK, false), new ImpactSensorData(PositionKb.TOP, true),
				new ColorSensorData(new Color(1, 2, 3), PositionKb.LEFT),
				new MagnetometerSensorData(new Raw3Axes(-4, 5, 6), PositionKb.RIGHT),
				new RotationSensorData(new EulerAngles(90, 1, 2), PositionKb.FRONT),
				new RevolutionSensorData(PositionKb.TOP, new Revolution(true), 1234) };
		// Each datum must survive a round trip through its own JSON with the same type, position
		// value, definition string and JSON content.
		for (ISensorData datum : data) {
			ISensorData read = JsonToSensorData.jsonStringToSensorData(datum.getJsonStringRep());
			assertEquals(datum.getType(), read.getType());
			assertEquals(datum.getPosition().getPositionValue(), read.getPosition().getPositionValue());
			assertEquals(datum.getDefStringRep(), read.getDefStringRep());
			assertTrue(new JSONObject(datum.getJsonStringRep()).similar(new JSONObject(read.getJsonStringRep())));
		}
		// The revolution's timestamp 1234 must come back too, and it is checked on its own.
		assertEquals(1234, JsonToSensorData.jsonStringToSensorData(data[6].getJsonStringRep()).getTimeStamp());
		// The JSON reader returns null rather than throwing for text that is not JSON, for an
		// unknown type, and for a distance with an unexpected field.
		assertNull(JsonToSensorData.jsonStringToSensorData("us n 25"));
		assertNull(JsonToSensorData.jsonStringToSensorData("{\"t\":\"zz\",\"p\":\"f\",\"d\":{}}"));
		assertNull(JsonToSensorData.jsonStringToSensorData("{\"t\":\"d\",\"p\":\"f\",\"d\":{\"mm\":3}}"));
	}

	@Test
	public void bothLineParsersReadTheirFormat() {
		// The line format is type, a one-letter direction, then the values; in these checks n
		// reads front, s back and e right.
		assertEquals(25, ((IDistanceSensorData) StringToSensorData.toSensorData("us n 25")).getDistance().getDistanceCm());
		assertEquals("magnetometer(10 20 30, back)", StringToSensorData.toSensorData("mag s 10 20 30").getDefStringRep());
		// The singleSorce parser also accepts negative magnetometer axes.
		assertEquals(-3, ((IMagnetometerSensorData) it.zenvetec.iot.sensors.singleSorce.StringToSensorData
				.toSensorData("mag n -3 2 1")).getRawData().getX());
		assertEquals("line(lineDetected, front)", it.zenvetec.iot.sensors.singleSorce.StringToSensorData.toSensorData("l n 1").getDefStringRep());
		assertEquals("line(lineDetected, right)", it.zenvetec.iot.sensors.singleSorce.StringToSensorData.toSensorData("l e 1").getDefStringRep());
		// singleSource returns null for an unknown type, an unknown direction letter or a negative
		// distance, and singleSorce returns null for a distance that is not a number.
		assertNull(StringToSensorData.toSensorData("xx n 1"));
		assertNull(StringToSensorData.toSensorData("us q 1"));
		assertNull(StringToSensorData.toSensorData("us n -3"));
		assertNull(it.zenvetec.iot.sensors.singleSorce.StringToSensorData.toSensorData("us n far"));
	}
}
