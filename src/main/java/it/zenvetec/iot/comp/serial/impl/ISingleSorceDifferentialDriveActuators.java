package it.zenvetec.iot.comp.serial.impl;

/**
 * The two wheels of a board that takes one signed speed level per wheel.
 */
public interface ISingleSorceDifferentialDriveActuators {
	/**
	 * The mock actuators pass only -9, -7, -5, 0, 5, 7 or 9 here.
	 */
	void execute(int left, int right);
}
