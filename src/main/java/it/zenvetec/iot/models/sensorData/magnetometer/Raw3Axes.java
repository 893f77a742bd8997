/*
 * Three raw integer axes, fixed at construction, printed space-separated or as a JSON object.
 */
package it.zenvetec.iot.models.sensorData.magnetometer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw x, y, z values of a three-axis sensor.
 */
public class Raw3Axes {
	public static final String DATA_NAME = "raw3axes";
	/**
	 * Indexes 0, 1, 2 name x, y, z in getJsonRep; reordering this array relabels the axes in the
	 * JSON.
	 */
	public static final String[] VAL_NAMES = { "x", "y", "z" };

	private int x, y, z;

	public Raw3Axes(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public String getDefStringRep() {
		return x + " " + y + " " + z;
	}

	public JSONObject getJsonRep() {
		// A new object is built on each call.
		JSONObject axes = new JSONObject();
		try {
			axes.put(VAL_NAMES[0], x);
			axes.put(VAL_NAMES[1], y);
			axes.put(VAL_NAMES[2], z);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return axes;
	}
}
