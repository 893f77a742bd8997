package it.zenvetec.iot.device.tcpserver.communicator;

import it.zenvetec.iot.sensors.singleSource.MultiSensorSourceJson;

/**
 * The json source fed by the communicators: each message is a sensor reading.
 */
public class CommunicatorMultiSensorSourceJson extends MultiSensorSourceJson {
	/**
	 * Created when the class loads, so every caller shares this one source.
	 */
	private static volatile CommunicatorMultiSensorSourceJson instance = new CommunicatorMultiSensorSourceJson();

	public static CommunicatorMultiSensorSourceJson getInstance(){
		return instance;
	}
}
