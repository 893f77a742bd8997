/*
 * Process-wide instance of the JSON multi-sensor source, created eagerly when the class loads and
 * returned by the accessor.
 */
package it.zenvetec.iot.device.serial1.impl;

import it.zenvetec.iot.sensors.singleSource.MultiSensorSourceJson;

public class SerialMultiSensorSourceJson extends MultiSensorSourceJson {
	private static volatile SerialMultiSensorSourceJson instance = new SerialMultiSensorSourceJson();
	
	public static SerialMultiSensorSourceJson getInstance(){
		return instance;
	}
}
