/*
 * Per-axis integer offsets supplied when the sensor is built.
 */
package it.zenvetec.iot.comp.hmc5883l;

public interface IHmc5883lConfiguration {
	int getOffsetX();
	int getOffsetY();
	int getOffsetZ();
}
