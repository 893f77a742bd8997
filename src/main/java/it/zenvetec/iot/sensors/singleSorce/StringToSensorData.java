/*
 * Parses one line of sensor text, laid out as a type token, a position token and then values, all
 * split by single spaces, into an ISensorData object. toSensorData reads the type through
 * sensorTypeFromString and stringTosensorType, and the position through positionFromString and
 * positionFromRawValue. It then strips both tokens and hands the rest to the parser for that type.
 * Each parser returns null for values it rejects. dataTosensorType maps a built object back to its
 * SensorType.
 */
package it.zenvetec.iot.sensors.singleSorce;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.color.Color;
import it.zenvetec.iot.models.sensorData.color.ColorSensorData;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.impact.ImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.line.LineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.MagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.models.sensorData.rotation.RotationSensorData;

public class StringToSensorData {
	/**
	 * Example: "us n 42" gives DISTANCE and FRONT, the two substrings below leave "42", and the
	 * result is a DistanceSensorData of 42 cm. Both helpers need a space after the position token,
	 * so a line with no values throws StringIndexOutOfBoundsException before the null check.
	 */
	public static ISensorData toSensorData(String data) {

		SensorType sensorType = sensorTypeFromString(data);
		IPosition position = positionFromString(data);

		if(sensorType == null || position == null)
			return null;

		// skip the sensor type and position tokens
		data = data.trim();
		// Each call drops everything up to and including the first space. Two spaces in a row
		// would make the position token empty, and positionFromRawValue would already have
		// rejected the line.
		data = data.substring(data.indexOf(" ") + 1);
		data = data.substring(data.indexOf(" ") + 1);
		switch (sensorType) {
			case DISTANCE:
				return toDistanceSensorData(position, data);
			case LINE:
				return toILineSensorData(position, data);
			case COLOR:
				return toColorSensorData(position, data);
			case ROTATION:
				return toIRotationSensorData(position, data);
			case MAGNETOMETER:
				return toIMagnetometerData(position, data);
			case IMPACT:
				return toIImpactSensorData(position, data);
			default:
				break;

		}

		return null;

	}

	private static ILineSensorData toILineSensorData(IPosition position, String data) {
		data = data.trim();
		// Any text containing a 1 counts as true, and 1 is checked before 0, so "10" is true; text
		// with neither digit gives null.
		if (data.contains("1"))
			return new LineSensorData(position, true);
		else if (data.contains("0"))
			return new LineSensorData(position, false);

		return null;
	}

	private static IMagnetometerSensorData toIMagnetometerData(IPosition position, String data) {
		IMagnetometerSensorData magData = null;

		String dataString = data.trim();
		// The first two tokens are cut at spaces outside the try, so input with fewer than three
		// tokens throws StringIndexOutOfBoundsException to the caller instead of returning null.
		String X = dataString.substring(0, dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ") + 1);
		String Y = dataString.substring(0, dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ") + 1);
		// With exactly three tokens the remainder holds no space, so indexOf gives -1 and the
		// substring starts at 0, keeping the whole last token.
		String Z = dataString.substring(dataString.indexOf(" ") + 1);

		// Any parse failure is swallowed silently and magData stays null.
		try {
			int x = Integer.parseInt(X);
			int y = Integer.parseInt(Y);
			int z = Integer.parseInt(Z);

			magData = new MagnetometerSensorData(x, y, z, position);
		} catch (Exception e) {
		}

		return magData;
	}

	private static IRotationSensorData toIRotationSensorData(IPosition position, String data) {
		IRotationSensorData dataAngles = null;

		String dataString = data.trim();
		// Same three-token split as the magnetometer parser; the three integers become Euler
		// angles.
		String X = dataString.substring(0, dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ") + 1);
		String Y = dataString.substring(0, dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ") + 1);
		String Z = dataString.substring(dataString.indexOf(" ") + 1);

		try {
			int x = Integer.parseInt(X);
			int y = Integer.parseInt(Y);
			int z = Integer.parseInt(Z);

			dataAngles = new RotationSensorData(new EulerAngles(x, y, z), position);
		} catch (Exception e) {
		}

		return dataAngles;
	}

	private static IImpactSensorData toIImpactSensorData(IPosition position, String data) {
		data = data.trim();
		// Same rule as the line parser: any 1 means an impact, otherwise any 0 means none.
		if (data.contains("1"))
			return new ImpactSensorData(position, true);
		else if (data.contains("0"))
			return new ImpactSensorData(position, false);

		return null;
	}

	private static IColorSensorData toColorSensorData(IPosition position, String data) {
		IColorSensorData color = null;

		String colorString = data.trim();
		String R = colorString.substring(0, colorString.indexOf(" "));
		colorString = colorString.substring(colorString.indexOf(" ") + 1);
		String G = colorString.substring(0, colorString.indexOf(" "));
		colorString = colorString.substring(colorString.indexOf(" ") + 1);
		String B = colorString.substring(colorString.indexOf(" ") + 1);

		try {
			int r = Integer.parseInt(R);
			int g = Integer.parseInt(G);
			int b = Integer.parseInt(B);

			color = new ColorSensorData(new Color(r, g, b),
					position);

		} catch (Exception e) {
			// A bad number is printed here and color stays null, which is what gets returned.
			e.printStackTrace();
		}

		return color;
	}

	private static IDistanceSensorData toDistanceSensorData(IPosition position, String data) {
		data = data.trim();
		int cm;

		try {
			// The whole trimmed text must be one integer, so extra tokens such as "42 7" raise
			// NumberFormatException and give null, and a negative reading is rejected too.
			cm = new Integer(data);
			if (cm < 0)
				return null;
		} catch (NumberFormatException e) {
			return null;
		}

		return new DistanceSensorData(new Distance(cm), position);
	}

	public static IPosition positionFromRawValue(String position) {
		IPosition pos = null;

		// Case-insensitive codes: n is FRONT, e is RIGHT, w is LEFT and s is BACK. Any other code
		// gives null.
		if (position.equalsIgnoreCase("n"))
			pos = new Position(PositionValue.FRONT);
		else if (position.equalsIgnoreCase("e"))
			pos = new Position(PositionValue.RIGHT);
		else if (position.equalsIgnoreCase("w"))
			pos = new Position(PositionValue.LEFT);
		else if (position.equalsIgnoreCase("s"))
			pos = new Position(PositionValue.BACK);

		return pos;
	}

	public static SensorType stringTosensorType(String sensorType) {
		// Codes are matched case-insensitively, and any unlisted code gives null.
		if (sensorType.equalsIgnoreCase("us"))
			return SensorType.DISTANCE;
		else if (sensorType.equalsIgnoreCase("l"))
			return SensorType.LINE;
		if (sensorType.equalsIgnoreCase("rgb"))
			return SensorType.COLOR;
		if (sensorType.equalsIgnoreCase("angle"))
			return SensorType.ROTATION;
		if (sensorType.equalsIgnoreCase("mag"))
			return SensorType.MAGNETOMETER;
		if (sensorType.equalsIgnoreCase("impct"))
			return SensorType.IMPACT;
		return null;
	}

	public static SensorType dataTosensorType(ISensorData data) {
		// The checks run in this order and the first matching interface wins, which matters only
		// for a class implementing more than one; null input matches nothing and gives null.
		if (data instanceof IDistanceSensorData)
			return SensorType.DISTANCE;
		else if (data instanceof ILineSensorData)
			return SensorType.LINE;
		else if (data instanceof IColorSensorData)
			return SensorType.COLOR;
		else if (data instanceof IRotationSensorData)
			return SensorType.ROTATION;
		else if (data instanceof IMagnetometerSensorData)
			return SensorType.MAGNETOMETER;
		else if (data instanceof IImpactSensorData)
			return SensorType.IMPACT;
		return null;
	}

	public static SensorType sensorTypeFromString(String rawdata) {
		rawdata = rawdata.trim();
		// A space must follow the type token; for "us" alone, indexOf gives -1 and substring
		// throws.
		String stringSensorType = rawdata.substring(0, rawdata.indexOf(" "));
		return stringTosensorType(stringSensorType);
	}

	public static IPosition positionFromString(String rawdata) {
		rawdata = rawdata.trim();
		// Drops the type token and reads the next one, so "rgb w 1 2 3" gives LEFT; an unknown
		// code gives null.
		rawdata = rawdata.substring(rawdata.indexOf(" ")+1);
		String positionStr = rawdata.substring(0, rawdata.indexOf(" "));
		return positionFromRawValue(positionStr);
	}

}
