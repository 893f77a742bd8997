/*
 * Rebuilds one sensor reading from its JSON text: it resolves the short type name and the position
 * name, then switches on the type to read the value from the data object and call the matching
 * model constructor. Any failure while parsing, such as a missing key or a value of the wrong JSON
 * type, is caught, printed to standard output and turned into null, so callers only ever see a
 * reading or null.
 */
package it.zenvetec.iot.sensors.singleSource;

import it.zenvetec.iot.models.sensorData.Direction;
import it.zenvetec.iot.models.sensorData.DirectionRelativeValue;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.color.Color;
import it.zenvetec.iot.models.sensorData.color.ColorSensorData;
import it.zenvetec.iot.models.sensorData.detection.Detection;
import it.zenvetec.iot.models.sensorData.distance.Distance;
import it.zenvetec.iot.models.sensorData.distance.DistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.ImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.LineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.MagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.Raw3Axes;
import it.zenvetec.iot.models.sensorData.revolution.Revolution;
import it.zenvetec.iot.models.sensorData.revolution.RevolutionSensorData;
import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;
import it.zenvetec.iot.models.sensorData.rotation.RotationSensorData;

import org.json.JSONObject;

/**
 * Reads back the JSON that the sensor data write: {"t":type,"p":position,"d":data[,"tm":stamp]}.
 */
public class JsonToSensorData {
	/**
	 * Returns null for text that is not such a reading, or of a type no source delivers.
	 */
	public static ISensorData jsonStringToSensorData(String jsonString) {
		try {
			JSONObject json = new JSONObject(jsonString);
			SensorType type = SensorType.getByShortName(json.getString(SensorData.TYPE_KEY));
			PositionValue positionValue = PositionValue.getByName(json.getString(SensorData.POSITION_KEY));
			// A type or position that does not resolve ends parsing with null rather than an
			// exception.
			if (type == null || positionValue == null)
				return null;
			IPosition position = new Position(positionValue);
			JSONObject data = json.getJSONObject(SensorData.DATA_KEY);
			// A missing or non-numeric tm gives 0, which below means no time stamp is applied.
			long timeStamp = json.optLong(SensorData.TIME_KEY, 0);
			ISensorData sensorData = null;
			switch (type) {
			case DISTANCE:
				Distance distance = new Distance(data.getInt(Distance.CM_KEY));
				// When getByName yields null, the reading is built without a direction.
				DirectionRelativeValue dir = DirectionRelativeValue.getByName(data.optString(Direction.DIRECTION_KEY));
				sensorData = dir == null ? new DistanceSensorData(distance, position)
						: new DistanceSensorData(distance, position, new Direction(dir));
				break;
			case LINE:
				// Detected only when the text equals LineSensorData.DETECTED exactly; any other
				// string gives a not-detected reading.
				sensorData = new LineSensorData(position, LineSensorData.DETECTED.equals(data.getString(Detection.DATA_NAME)));
				break;
			case IMPACT:
				// Touched only when the text equals ImpactSensorData.TOUCH exactly; any other
				// string gives an untouched reading.
				sensorData = new ImpactSensorData(position, ImpactSensorData.TOUCH.equals(data.getString(Detection.DATA_NAME)));
				break;
			case COLOR:
				JSONObject color = data.getJSONObject(Color.DATA_NAME);
				// The color object needs integer r, g and b entries; a missing one throws and the
				// method returns null.
				sensorData = new ColorSensorData(new Color(color.getInt("r"), color.getInt("g"), color.getInt("b")), position);
				break;
			case MAGNETOMETER:
				JSONObject axes = data.getJSONObject(Raw3Axes.DATA_NAME);
				// The three axes are read in the order of Raw3Axes.VAL_NAMES and passed to the
				// constructor positionally.
				sensorData = new MagnetometerSensorData(new Raw3Axes(axes.getInt(Raw3Axes.VAL_NAMES[0]),
						axes.getInt(Raw3Axes.VAL_NAMES[1]), axes.getInt(Raw3Axes.VAL_NAMES[2])), position);
				break;
			case ROTATION:
				JSONObject angles = data.getJSONObject(EulerAngles.DATA_NAME);
				// Each angle is looked up by its own name, then passed as yaw, roll, pitch in that
				// order.
				sensorData = new RotationSensorData(new EulerAngles(angles.getInt(EulerAngles.VAL_NAMES.YAW.getName()),
						angles.getInt(EulerAngles.VAL_NAMES.ROLL.getName()), angles.getInt(EulerAngles.VAL_NAMES.PITCH.getName())), position);
				break;
			case REVOLUTION:
				// Revolution readings take the stamp through the constructor, even when it is 0,
				// and return here, skipping the setter below.
				return new RevolutionSensorData(position, new Revolution(data.getBoolean(Revolution.DATA_NAME)), timeStamp);
			default:
				// Types without a case, for example SPEED, give null.
				return null;
			}
			// Only a nonzero stamp is applied, so a tm of 0 counts the same as no tm at all.
			if (timeStamp != 0)
				sensorData.setTimeStamp(timeStamp);
			return sensorData;
		} catch (Exception e) {
			System.out.println("JsonToSensorData not a reading: " + jsonString);
			return null;
		}
	}
}
