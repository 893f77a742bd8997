/*
 * Chip access used by the device wrappers: read axis values, configure, stop.
 */
package it.zenvetec.iot.device.hmc5883l.impl;

import java.io.IOException;

public interface IHmc5883l {
	
	int[] readValues() throws IOException;
	
	void configure(int samplesAveraged, int dataRate, int measurementMode, int gain);
	
	void stop();
}
