/*
 * Immutable holder of the three per-axis offsets, set once in the constructor and returned
 * unchanged by the getters; no range is checked, so any int is kept.
 */
package it.zenvetec.iot.device.hmc5883l;

/**
 * The offsets read from the configuration lines.
 */
public class Hmc5883lConfiguration implements IHmc5883lConfiguration {
	private int offsetX;
	private int offsetY;
	private int offsetZ;

	public Hmc5883lConfiguration(int offsetX, int offsetY, int offsetZ) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	@Override
	public int getOffsetX() {
		return offsetX;
	}

	@Override
	public int getOffsetY() {
		return offsetY;
	}

	@Override
	public int getOffsetZ() {
		return offsetZ;
	}
}
