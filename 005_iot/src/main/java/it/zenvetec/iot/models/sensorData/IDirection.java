package it.zenvetec.iot.models.sensorData;

import it.zenvetec.iot.models.sensorData.rotation.IEulerAngles;

/**
 * A direction given either as a relative value or as Euler angles, with a string form.
 */
public interface IDirection {
	DirectionRelativeValue getRelativeDirectionValue();
	IEulerAngles getDegreesOfRotation();
	String getDefStringRep();
}
