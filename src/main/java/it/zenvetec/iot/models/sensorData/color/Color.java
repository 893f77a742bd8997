/*
 * Holds one RGB colour as three ints and keeps a matching JSON object with keys "r", "g" and "b",
 * built once in the constructor.
 */
package it.zenvetec.iot.models.sensorData.color;

import org.json.JSONException;
import org.json.JSONObject;

public class Color implements IColor {

	private int R, G, B;
	public static final String DATA_NAME = "color";
	JSONObject colorJsonObject = new JSONObject();

	public Color(int R, int G, int B) {
		this.R = R;
		this.G = G;
		this.B = B;
		try {
			this.colorJsonObject.put("r", R);
			this.colorJsonObject.put("g", G);
			this.colorJsonObject.put("b", B);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public int getR() {
		return R;
	}

	@Override
	public int getG() {
		return G;
	}

	@Override
	public int getB() {
		return B;
	}

	@Override
	public String getDefStringRep() {
		// Space-separated, e.g. (255, 0, 10) gives "255 0 10".
		return R + " " + G + " " + B;
	}

	@Override
	public JSONObject getJsonStringRep() {
		// Returns the stored object itself, so a caller's changes show in later calls.
		return this.colorJsonObject;
	}

}
