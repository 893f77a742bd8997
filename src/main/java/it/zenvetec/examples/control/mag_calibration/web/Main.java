/*
 * Runs the calibration web server on port 8080 without a magnetometer, so no readings flow.
 */
package it.zenvetec.examples.control.mag_calibration.web;

import fi.iki.elonen.ServerRunner;

public class Main {

	
	public static void main(String[] args) {
		
		MagCallibrationAdapter adapter = new MagCallibrationAdapter(null);
		Server server = new Server(8080, adapter);
		ServerRunner.executeInstance(server);	
	}

}
