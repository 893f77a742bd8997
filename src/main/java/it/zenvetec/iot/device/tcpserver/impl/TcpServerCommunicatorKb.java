package it.zenvetec.iot.device.tcpserver.impl;

import it.zenvetec.iot.device.tcpserver.communicator.ICommunicator;
import it.zenvetec.iot.device.tcpserver.configurationData.ITcpserverConfigurationData;
import it.zenvetec.iot.sensors.string.IObserverStringSource;

import java.util.HashMap;

/**
 * Holds one tcp server per port.
 */
public class TcpServerCommunicatorKb {
	/**
	 * Keyed by port only. This class never removes an entry.
	 */
	private static HashMap<Integer, ICommunicator> communicatorMap = new HashMap<Integer, ICommunicator>();

	/**
	 * The observer is added only when this call starts the server of the port.
	 */
	public static synchronized ICommunicator getCommunicatorJsonSource(IObserverStringSource observer,
			ITcpserverConfigurationData configurationData) {
		ICommunicator communicator = communicatorMap.get(configurationData.getPort());
		if (communicator == null) {
			// A later call with the same port gets the existing server, whatever its address. Its
			// observer is not added.
			communicator = new TcpServer(configurationData);
			communicator.addObserver(observer);
			communicatorMap.put(configurationData.getPort(), communicator);
		}
		return communicator;
	}
}
