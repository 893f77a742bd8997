/*
 * Motor speed as a percentage and its Def string form.
 */
package it.zenvetec.iot.models.commands.motor;

public interface IMotorSpeed {
	/**
	 * 0 to 100.
	 */
	int getPercentageOfSpeed();
	String getDefStringRep();
}
