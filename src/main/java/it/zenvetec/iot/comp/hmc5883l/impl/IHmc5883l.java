/*
 * The contract the sensor devices poll for three-axis readings.
 */
package it.zenvetec.iot.comp.hmc5883l.impl;

import java.io.IOException;

public interface IHmc5883l {

	int[] readValues() throws IOException;

	void configure(int samplesAveraged, int rate, int mode, int gain);

	void stop();

}
