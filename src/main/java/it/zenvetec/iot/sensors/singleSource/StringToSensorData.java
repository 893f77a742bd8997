/*
 * Parses space-separated text lines of the form "type position payload", such as "us n 25", into
 * typed sensor readings. toSensorData reads the type token through sensorTypeFromString and
 * stringTosensorType, and the compass token through positionFromString and positionFromRawValue.
 * It strips both tokens and hands the rest to one per-type builder. Builders return null for
 * payloads they reject, and toSensorData returns null for an unknown type or position.
 * dataTosensorType maps the other way, from a parsed object to its SensorType, and the class keeps
 * no state.
 */
package it.zenvetec.iot.sensors.singleSource;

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
import it.zenvetec.iot.models.sensorData.magnetometer.Raw3Axes;
import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.models.sensorData.rotation.RotationSensorData;

public class StringToSensorData {
	
	
	
	/**
	 * 
	 * Parse a string and return an ISensor data
	 * String format: "SensorType+PositionValue+data" separated by one space
	 * data depends on the type of sensor (can contain spaces)
	 */
	public static ISensorData toSensorData(String data) {
		// Both helpers trim and split the raw line themselves. The line needs a space after the
		// type and another after the position, otherwise substring with index -1 throws before the
		// null check.
		SensorType sensorType = sensorTypeFromString(data);
		IPosition position = positionFromString(data);
		if (sensorType!=null && position!=null) {
			// Trimmed like the helpers' input, so leading spaces don't move these skips.
			data = data.trim();
			// For "us n 25", the first skip leaves "n 25" and the second leaves "25", the payload.
			data = data.substring(data.indexOf(" ")+1);//skip the first list element
			data = data.substring(data.indexOf(" ")+1);//skip the second list element
			// Any type without a case here, REVOLUTION included, falls to default and yields null.
			switch (sensorType) {
			case DISTANCE:
				return toDistanceSensorData(position,data);

			case LINE:
				return toILineSensorData(position,data);
			case COLOR:
				return toColorSensorData(position,data);
			case ROTATION:
				return toIRotationSensorData(position,data);
			case MAGNETOMETER:
				return toIMagnetometerData(position,data);
			case IMPACT:
				return toIImpactSensorData(position,data);

			default:
				break;
			}
		}
		return null;
		

	}
	
	private static ILineSensorData toILineSensorData(IPosition position, String data) {
		data = data.trim();
		// "1" is checked before "0", so a payload holding both, such as "10", reads as true, and
		// one holding neither gives null.
		if (data.contains("1")) {
			return new LineSensorData(position, true);
		}else if (data.contains("0")) {
			return new LineSensorData(position, false);
		}
		return null;
	}
	
	private static IMagnetometerSensorData toIMagnetometerData(IPosition position, String data) {
		IMagnetometerSensorData magData = null;
		String dataString = data.trim();
		// Needs at least three space-separated values, because a missing space makes
		// substring(0,-1) throw outside the try. For "12 -3 40", X is "12" and Y is "-3", which
		// leaves "40".
		String X = dataString.substring(0,dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ")+1);
		String Y = dataString.substring(0,dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ")+1);
		// With no space left, indexOf gives -1 and the +1 makes Z the whole remainder, "40" in the
		// example; for "1 2 3 4" the remainder is "3 4" and Z is "4".
		String Z = dataString.substring(dataString.indexOf(" ")+1);
		try {
			int x = Integer.parseInt(X);
			int y = Integer.parseInt(Y);
			int z = Integer.parseInt(Z);
			magData = new MagnetometerSensorData(new Raw3Axes(x, y, z), position);
		}
		catch(Exception e) {}
		return magData;
	}
	
	private static IRotationSensorData toIRotationSensorData(IPosition position, String data) {
		IRotationSensorData dataAngles = null;
		String dataString = data.trim();
		// Uses the same three-token split as the magnetometer parser, and the three integers
		// become EulerAngles; a token that is not an integer returns null.
		String X = dataString.substring(0,dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ")+1);
		String Y = dataString.substring(0,dataString.indexOf(" "));
		dataString = dataString.substring(dataString.indexOf(" ")+1);
		String Z = dataString.substring(dataString.indexOf(" ")+1);
		try {
			int x = Integer.parseInt(X);
			int y = Integer.parseInt(Y);
			int z = Integer.parseInt(Z);
			dataAngles = new RotationSensorData(new EulerAngles(x, y, z), position);
		}
		catch(Exception e) {}
		return dataAngles;
	}
	
	
	private static IImpactSensorData toIImpactSensorData (IPosition position, String data) {
		data = data.trim();
		// Follows the same rule as line data: a "1" anywhere means an impact, otherwise a "0"
		// means none, otherwise the result is null.
		if (data.contains("1")) {
			return new ImpactSensorData(position, true);
		}else if (data.contains("0")) {
			return new ImpactSensorData(position, false);
		}
		return null;
	}
	
	private static IColorSensorData toColorSensorData (IPosition position, String data) {
		IColorSensorData color = null;
		String colorString = data.trim();
		// Uses the same split for red, green and blue. Unlike the rotation and magnetometer
		// parsers, a parse failure prints its stack trace before the null return.
		String R = colorString.substring(0,colorString.indexOf(" "));
		colorString = colorString.substring(colorString.indexOf(" ")+1);
		String G = colorString.substring(0,colorString.indexOf(" "));
		colorString = colorString.substring(colorString.indexOf(" ")+1);
		String B = colorString.substring(colorString.indexOf(" ")+1);
		try {
			int r = Integer.parseInt(R);
			int g = Integer.parseInt(G);
			int b = Integer.parseInt(B);
			color = new ColorSensorData(new Color(r, g, b), position);
		}catch (Exception e) {e.printStackTrace();}
		return color;

	}

	/**
	 * Return a IDistanceSensorData object from a String representing the distance
	 */
	private static IDistanceSensorData toDistanceSensorData (IPosition position, String data) {
	
		data = data.trim();
		int cm;
		try {
			// Only non-negative whole numbers become a Distance, so "-5" and "25cm" both give
			// null.
			cm = Integer.parseInt(data);
			if (cm<0) return null;
		}
		catch(NumberFormatException e) {
			return null;
		}
		return new DistanceSensorData(new Distance(cm),position);
		
	}



	public static IPosition positionFromRawValue(String position) {
		IPosition pos=null;
		// Compass letters map to robot sides, n to FRONT, e to RIGHT, w to LEFT, s to BACK; any
		// other token gives null.
		if (position.equalsIgnoreCase("n")) {
			pos = new Position(PositionValue.FRONT);
		}else if (position.equalsIgnoreCase("e")) {
			pos = new Position(PositionValue.RIGHT);
		}else if (position.equalsIgnoreCase("w")) {
			pos = new Position(PositionValue.LEFT);
		}else if (position.equalsIgnoreCase("s")) {
			pos = new Position(PositionValue.BACK);
		}

		return pos;
	}


	public static SensorType stringTosensorType(String sensorType) {
		// Tokens match case-insensitively, so "US" and "us" both give DISTANCE, and unknown tokens
		// give null.
		if (sensorType.equalsIgnoreCase("us")) {
			return SensorType.DISTANCE;
		}
		else if(sensorType.equalsIgnoreCase("l")) {
			return SensorType.LINE;
		}
		else if(sensorType.equalsIgnoreCase("rgb")) {
			return SensorType.COLOR;
		}
		else if(sensorType.equalsIgnoreCase("angle")) {
			return SensorType.ROTATION;
		}
		else if (sensorType.equalsIgnoreCase("mag")) {
			return SensorType.MAGNETOMETER;
		}
		else if(sensorType.equalsIgnoreCase("impct")) {
			return SensorType.IMPACT;
		}

		return null;
	}
	
	public static SensorType dataTosensorType(ISensorData sensorData) {
		// Interfaces are tested in a fixed order and the first match wins, so an object
		// implementing two of them gets the earlier type; any other object gives null.
		if (sensorData instanceof IDistanceSensorData) {
			return SensorType.DISTANCE;
		}else if (sensorData instanceof ILineSensorData) {
			return SensorType.LINE;
		}else if (sensorData instanceof IColorSensorData) {
			return SensorType.COLOR;
		}else if (sensorData instanceof IRotationSensorData) {
			return SensorType.ROTATION;
		}else if (sensorData instanceof IMagnetometerSensorData) {
			return SensorType.MAGNETOMETER;
		}else if (sensorData instanceof IImpactSensorData) {
			return SensorType.IMPACT;
		}
		return null;

	}

	
	public static SensorType sensorTypeFromString (String rawdata) {
		rawdata = rawdata.trim();
		// For "us n 25" the token is "us", and the trimmed line must contain a space.
		String stringSensorType = rawdata.substring(0,rawdata.indexOf(" ")); 
		return stringTosensorType(stringSensorType);
	}

	public static IPosition positionFromString (String rawdata) {
		rawdata = rawdata.trim();
		// Drops the type token, so "us n 25" becomes "n 25" and the position token is "n". A
		// payload must follow, or the second indexOf is -1 and substring throws.
		rawdata = rawdata.substring(rawdata.indexOf(" ")+1);
		String positionStr = rawdata.substring(0,rawdata.indexOf(" "));
		return positionFromRawValue(positionStr);
	}

}
