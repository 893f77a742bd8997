/*
 * Distance value that keeps the centimetre reading, a coarse DistanceValue band and a JSON object
 * {"cm": n}. Both constructors fill all three.
 */
package it.zenvetec.iot.models.sensorData.distance;

import org.json.JSONException;
import org.json.JSONObject;

public class Distance implements IDistance {

	private DistanceValue distance;
	private int distanceCm;
	private String distanceStringRep;
	public static final String CM_KEY = "cm";
	private JSONObject distanceJsonObject = new JSONObject();

	/**
	 * Takes the band's own numeric value as the centimetre figure.
	 */
	public Distance(DistanceValue distance) {
		this.distance = distance;
		this.distanceCm = distance.getValue();
		this.distanceStringRep = distanceCm + "";
		try {
			this.distanceJsonObject.put(CM_KEY, this.distanceCm);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public Distance(int distanceCm) {
		this.distanceCm = distanceCm;
		// Bands with strict less-than, tested in order: a reading under CLOSE's value is CLOSE,
		// one under MEDIUM's is MEDIUM, anything else is FAR. A reading equal to a band's value
		// falls through to the next test.
		if (distanceCm < DistanceValue.CLOSE.getValue()) {
			this.distance = DistanceValue.CLOSE;
		} else if (distanceCm < DistanceValue.MEDIUM.getValue()) {
			this.distance = DistanceValue.MEDIUM;
		} else {
			this.distance = DistanceValue.FAR;
		}
		this.distanceStringRep = distanceCm + "";
		try {
				this.distanceJsonObject.put(CM_KEY, this.distanceCm);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getDefStringRep() {
		return this.distanceStringRep;
	}

	@Override
	public DistanceValue getDistanceValue() {
		return distance;
	}

	@Override
	public int getDistanceCm() {
		return this.distanceCm;
	}

	public JSONObject getJsonRep() {
		return this.distanceJsonObject;
	}

}
