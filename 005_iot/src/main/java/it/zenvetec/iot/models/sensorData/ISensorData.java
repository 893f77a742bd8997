package it.zenvetec.iot.models.sensorData;

/**
 * Common view of a sensor reading: name, type, position and string form.
 */
public interface ISensorData {
	String getName();
	String getDefStringRep();
	IPosition getPosition();
	SensorType getType();
}
