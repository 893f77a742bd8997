/*
 * Gives every caller the same eagerly created ProcessAdapter, a multi-source of string sensor
 * data.
 */
package it.zenvetec.iot.device.process.imp;

import it.zenvetec.iot.sensors.singleSource.MultiSensorSourceString;

public class ProcessAdapter extends MultiSensorSourceString {
	private volatile static ProcessAdapter instance = new ProcessAdapter();
	public static ProcessAdapter getInstance(){
		return instance;
	}
}
