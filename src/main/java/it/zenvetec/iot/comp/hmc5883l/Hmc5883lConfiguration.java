package it.zenvetec.iot.comp.hmc5883l;

/**
 * The offsets read from the configuration lines, as the device one holds them.
 */
public class Hmc5883lConfiguration extends it.zenvetec.iot.device.hmc5883l.Hmc5883lConfiguration
		implements IHmc5883lConfiguration {

	/**
	 * The offsets are passed to the parent unchanged, in x, y, z order.
	 */
	public Hmc5883lConfiguration(int offsetX, int offsetY, int offsetZ) {
		super(offsetX, offsetY, offsetZ);
	}
}
