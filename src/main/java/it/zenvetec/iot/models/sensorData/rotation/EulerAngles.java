/*
 * Yaw, roll and pitch in whole degrees, fixed at construction, printed as space-separated text or
 * as a JSON object keyed by VAL_NAMES.
 */
package it.zenvetec.iot.models.sensorData.rotation;

import org.json.JSONException;
import org.json.JSONObject;

public class EulerAngles implements IEulerAngles {
	public static final String DATA_NAME = "eulerAngles";

	public enum VAL_NAMES {
		ROLL("roll"), PITCH("pitch"), YAW("yaw");

		private String name;

		private VAL_NAMES(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}
	}

	private int yaw, roll, pitch;

	/**
	 * Arguments run yaw, roll, pitch; the Def string keeps that order, while getJsonRep puts roll,
	 * pitch, yaw under their named keys.
	 */
	public EulerAngles(int yaw, int roll, int pitch) {
		this.yaw = yaw;
		this.roll = roll;
		this.pitch = pitch;
	}

	@Override
	public int getYaw() {
		return yaw;
	}

	@Override
	public int getRoll() {
		return roll;
	}

	@Override
	public int getPitch() {
		return pitch;
	}

	/**
	 * Example: yaw 90, roll 0, pitch 10 gives "90 0 10".
	 */
	@Override
	public String getDefStringRep() {
		return yaw + " " + roll + " " + pitch;
	}

	public JSONObject getJsonRep() {
		// A new object is built per call; RotationSensorData nests it under DATA_NAME.
		JSONObject angles = new JSONObject();
		try {
			angles.put(VAL_NAMES.ROLL.getName(), roll);
			angles.put(VAL_NAMES.PITCH.getName(), pitch);
			angles.put(VAL_NAMES.YAW.getName(), yaw);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return angles;
	}
}
