/*
 * Distance reading combining an IDistance with a direction. The constructors put the centimetre
 * figure, and in one case the direction, into jsonData; getJsonStringRep nests jsonData under the
 * data key only when called. The text form replaces "DET" with the distance and direction text
 * joined by a comma.
 */
package it.zenvetec.iot.models.sensorData.distance;

import it.zenvetec.iot.models.sensorData.Direction;
import it.zenvetec.iot.models.sensorData.IDirection;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.PositionToDirection;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

public class DistanceSensorData extends SensorData implements IDistanceSensorData {

	IDistance distance;
	IDirection direction;

	public DistanceSensorData(IDistance distance, IPosition position) {
		// The timestamp defaults to 0, and the direction is derived from the position.
		this(position, 0, distance);
	}

	public DistanceSensorData(IPosition position, long timeStamp, IDistance distance) {
		super(SensorType.DISTANCE, position, timeStamp);
		this.distance = distance;
		// Derives the direction from the position's value through PositionToDirection, so position
		// must be non-null. This constructor leaves "dir" out of jsonData.
		this.direction = new Direction(PositionToDirection.toDir(position.getPositionValue()));
		
		try {
			jsonData.put(Distance.CM_KEY, distance.getDistanceCm());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	public DistanceSensorData(IDistance distance, IPosition position, IDirection direction) {
		super(SensorType.DISTANCE, position);
		this.distance = distance;
		this.direction = direction;
		
		try {
			jsonData.put(Distance.CM_KEY, distance.getDistanceCm());
			// The relative direction's name is stored in lower case under "dir"; an angle
			// direction stores its angles' string, e.g. "90 0 0".
			jsonData.put(Direction.DIRECTION_KEY, direction.getRelativeDirectionValue() != null
					? direction.getRelativeDirectionValue().getName().toLowerCase() : direction.getDefStringRep());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	
	@Override
	public String getDefStringRep() {
		// E.g. distance "30" and direction "90 0 0" give "30,90 0 0" in place of "DET".
		return this.stringRep.replace("DET", distance.getDefStringRep() + "," + direction.getDefStringRep());
	}

	@Override
	public IDistance getDistance() {
		return distance;
	}

	@Override
	public String getJsonStringRep() {
		try {
			jsonRep.put(DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return this.jsonRep.toString();
	}
}
