/*
 * Holds the per-axis integer offsets used to create the HMC5883L handle.
 */
package it.zenvetec.iot.device.hmc5883l;

public interface IHmc5883lConfiguration {
	int getOffsetX();
	int getOffsetY();
	int getOffsetZ();
}
