/*
 * Builds one sample object of each sensor data type and prints its JSON, then parses the
 * magnetometer sample's JSON back into a JSONObject to test the round trip. The sensor type comes
 * from key "t" and the position from key "p". A switch on the type rebuilds a typed object from
 * the "d" payload. Every branch except COLOR serializes the rebuilt object back into the same
 * JSONObject, which is printed at the end. With the fixed input used here, only the MAGNETOMETER
 * branch runs.
 */
package it.zenvetec.examples.tests;

import it.zenvetec.iot.models.sensorData.Direction;
import it.zenvetec.iot.models.sensorData.DirectionRelativeValue;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.color.Color;
import it.zenvetec.iot.models.sensorData.color.ColorSensorData;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MainJsonToData {
	
	public static void main(final String[] args) throws JSONException {
		
		// The color sample is constructed but not kept or printed, unlike the other samples below.
		new ColorSensorData(new Color(1, 2, 3), new Position(PositionValue.FRONT));
		final IDistanceSensorData distanceSensorData = new DistanceSensorData(new Distance(10), new Position(PositionValue.FRONT), new Direction(DirectionRelativeValue.FORWARD));
		System.out.println("MainJsonToData distanceSensorData=" + distanceSensorData.getJsonStringRep());
		final IImpactSensorData impactSensorData = new ImpactSensorData(new Position(PositionValue.BACK), true);
		System.out.println("MainJsonToData impactSensorData=" + impactSensorData.getJsonStringRep());
		final ILineSensorData lineSensorData = new LineSensorData(new Position(PositionValue.FRONT), true);
		System.out.println("MainJsonToData lineSensorData=" + lineSensorData.getJsonStringRep());
		final IMagnetometerSensorData magnetometerSensorData = new MagnetometerSensorData(new Raw3Axes(1, 2, 3), new Position(PositionValue.FRONT));
		System.out.println("MainJsonToData magnetometerSensorData=" + magnetometerSensorData.getJsonStringRep());
		final IRotationSensorData rotationSensorData = new RotationSensorData(new EulerAngles(1, 2, 3), new Position(PositionValue.FRONT));
		System.out.println("MainJsonToData rotationSensorData=" + rotationSensorData.getJsonStringRep());
		
		// JSON layout: "t" sensor type, "p" position, "d" sensor-specific data
		JSONObject sensorDataJsonObject = new JSONObject(magnetometerSensorData.getJsonStringRep());
		System.out.println("MainJsonToData sensorDataJsonObject=" + sensorDataJsonObject);
		// org.json's getString throws JSONException when "t" or "p" is absent, so a missing key
		// ends main before the null check on the type is reached.
		final SensorType sensorType = SensorType.getByShortName(sensorDataJsonObject.getString("t"));
		final IPosition position = new Position(PositionValue.getByName(sensorDataJsonObject.getString("p")));
		
		// A short name that matches no SensorType gives null here, and main stops without printing
		// the final line.
		if (sensorType == null) {
			System.out.println("MainJsonToData : sorry, no sensor type");
			return;
		}
		
		switch (sensorType) {
		
		// This branch ignores the parsed position and always uses FRONT. It does not reassign
		// sensorDataJsonObject, so the last line prints the input unchanged.
		case COLOR:
			final int R, G, B;
			
			R = sensorDataJsonObject.getJSONObject("d").getJSONObject("color").getInt("R");
			G = sensorDataJsonObject.getJSONObject("d").getJSONObject("color").getInt("G");
			B = sensorDataJsonObject.getJSONObject("d").getJSONObject("color").getInt("B");
			
			new ColorSensorData(new Color(R, G, B), new Position(PositionValue.FRONT));
			break;
		
		case DISTANCE:
			
			final int distance;//cm
			final DirectionRelativeValue directionRelativeValue;
			
			distance = sensorDataJsonObject.getJSONObject("d").getInt("cm");
			// The "dir" string is mapped back to a DirectionRelativeValue by name, mirroring how
			// the distance JSON encodes its direction.
			directionRelativeValue = DirectionRelativeValue.getByName(sensorDataJsonObject.getJSONObject("d").getString("dir"));
			final IDistanceSensorData distanceSensorData1 = new DistanceSensorData(new Distance(distance), position, new Direction(directionRelativeValue));
			
			sensorDataJsonObject = new JSONObject(distanceSensorData1.getJsonStringRep());
			
			break;
		
		case IMPACT:
			
			IImpactSensorData impactSensorData1 = null;
			// The detection string is matched case-insensitively: "loss" becomes false and "touch"
			// becomes true. Any other value leaves impactSensorData1 null when it is serialized
			// below.
			final String val = sensorDataJsonObject.getJSONObject("d").getString("detection");
			
			if (val.equalsIgnoreCase("loss")) {
				impactSensorData1 = new ImpactSensorData(position, false);
			} else if (val.equalsIgnoreCase("touch")) {
				impactSensorData1 = new ImpactSensorData(position, true);
			}
			
			sensorDataJsonObject = new JSONObject(impactSensorData1.getJsonStringRep());
			
			break;
		
		case LINE:
			
			ILineSensorData lineSensorData1 = null;
			final String valL = sensorDataJsonObject.getJSONObject("d").getString("detection");
			
			// The same pattern applies here: "lineLeft" maps to false and "lineDetected" maps to
			// true, ignoring case.
			if (valL.equalsIgnoreCase("lineLeft")) {
				lineSensorData1 = new LineSensorData(position, false);
			} else if (valL.equalsIgnoreCase("lineDetected")) {
				lineSensorData1 = new LineSensorData(position, true);
			}
			
			sensorDataJsonObject = new JSONObject(lineSensorData1.getJsonStringRep());
			
			break;
		
		case MAGNETOMETER:
			
			IMagnetometerSensorData magnetometerSensorData1 = null;

			final int X, Y, Z;

			// The axis keys come from Raw3Axes.VAL_NAMES, indexes 0 to 2, so they stay in step
			// with the names the magnetometer JSON writes. They are read in the same X, Y, Z order
			// the constructor takes.
			X = sensorDataJsonObject.getJSONObject("d").getJSONObject("raw3axes")
			        .getInt(Raw3Axes.VAL_NAMES[0]);
			Y = sensorDataJsonObject.getJSONObject("d").getJSONObject("raw3axes")
			        .getInt(Raw3Axes.VAL_NAMES[1]);
			Z = sensorDataJsonObject.getJSONObject("d").getJSONObject("raw3axes")
			        .getInt(Raw3Axes.VAL_NAMES[2]);

			magnetometerSensorData1 = new MagnetometerSensorData(new Raw3Axes(X, Y, Z), position);
			sensorDataJsonObject = new JSONObject(magnetometerSensorData1.getJsonStringRep());
			
			break;
		
		case ROTATION:
			
			IRotationSensorData rotationSensorData1 = null;

			final int roll, pitch, yaw;

			roll = sensorDataJsonObject.getJSONObject("d")
			        .getJSONObject("eulerAngles").getInt(EulerAngles.VAL_NAMES.ROLL.getName());
			pitch = sensorDataJsonObject.getJSONObject("d")
			        .getJSONObject("eulerAngles").getInt(EulerAngles.VAL_NAMES.PITCH.getName());
			yaw = sensorDataJsonObject.getJSONObject("d").getJSONObject("eulerAngles")
			        .getInt(EulerAngles.VAL_NAMES.YAW.getName());
			
			// The angles are read by name but passed to EulerAngles in the order yaw, roll, pitch.
			rotationSensorData1 = new RotationSensorData(new EulerAngles(yaw, roll, pitch), position);
			
			sensorDataJsonObject = new JSONObject(rotationSensorData1.getJsonStringRep());
			
			break;
		
		default:
			break;
		}
		
		// The default branch also reaches this print, so a type with no case prints the parsed
		// input unchanged.
		System.out.println(sensorDataJsonObject.toString() + " ok");
		
	}
	
}
