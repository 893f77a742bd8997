package it.zenvetec.iot.models.sensorData;

/**
 * A position value plus the text used for it in string representations.
 */
public interface IPosition {
	PositionValue getPositionValue();
	String getDefStringRep();
}
