/*
 * Creates revolution sensor devices fed by a TCP server. A device for the element's position is
 * taken from the shared JSON multi-sensor source. The TCP communicator is then obtained for that
 * source, with a port parsed from the element's config lines and an empty string as the address.
 */
package it.zenvetec.iot.device.tcpserver;

import it.zenvetec.iot.device.tcpserver.communicator.CommunicatorMultiSensorSourceJson;
import it.zenvetec.iot.device.tcpserver.configurationData.ITcpserverConfigurationData;
import it.zenvetec.iot.device.tcpserver.configurationData.TcpsserverConfigurationData;
import it.zenvetec.iot.device.tcpserver.impl.TcpServerCommunicatorKb;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.revolution.IRevolutionSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;

/**
 * Device configurator for the tcp server device
 * create logical devices and provide the json parser
 *
 */
public class DeviceConfigurator {
	
	public static final String PORT = "port";
	public static final String ADDRESS = "address";


	public static ISensorDevice<IRevolutionSensorData> getRevolutionSensorDevice(
			IIotElementConfiguration config, IIotElementsContainer container) {
		ISensorDevice<IRevolutionSensorData> device = CommunicatorMultiSensorSourceJson
				.getInstance()
				.getRevolutionMultiDevice()
				.getInstanceOfSensorDevice(config.getIotElement().getPosition());
		TcpServerCommunicatorKb.getCommunicatorJsonSource(
				CommunicatorMultiSensorSourceJson.getInstance(),
				getConfigurationData(config));
		return device;
	}
	
	private static ITcpserverConfigurationData getConfigurationData(IIotElementConfiguration configuration){
		String[] config=configuration.getConfig();
		IPosition position=configuration.getIotElement().getPosition();
		// The key is the type name and position value joined by a dot, then lower-cased; e.g. type
		// Encoder at position 2 gives encoder.2, so the line encoder.2.port=8080 sets port 8080.
		String key = configuration.getIotElement().getElementType().getName()+"."
				+position.getPositionValue();
		key = key.toLowerCase();
		// Port stays 0 when no line matches or the value after '=' isn't an integer; when several
		// lines contain the key, the last one that parses wins.
		int port=0;
		for(String line: config){
			if(line.contains(key+"."+PORT+"=")){
				try{
					port=new Integer(line.split("=")[1]);
				}catch (Exception e) {
				}
			}
		}
		return new TcpsserverConfigurationData(port,"");
		
	}

}
