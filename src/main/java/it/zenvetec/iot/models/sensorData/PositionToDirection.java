/*
 * Finds the relative direction whose position value matches the given value's base name, ignoring
 * case.
 */
package it.zenvetec.iot.models.sensorData;

public class PositionToDirection {

	public static DirectionRelativeValue toDir(PositionValue positionValue) {
		
		String pos;
		// Keeps the text before the first underscore; the > 0 test skips a leading underscore.
		if(positionValue.toString().indexOf("_")>0){
			pos = positionValue.toString().substring(0,positionValue.toString().indexOf("_"));
		}else{
			pos = positionValue.toString();
		}
		for (DirectionRelativeValue dir : DirectionRelativeValue.values()){ 
			if (dir.getPositionValue().toString().toLowerCase().equalsIgnoreCase(pos.toLowerCase())){
				return dir;
			}
		}
		// Reached when no direction matches.
		return null;
	}
}
