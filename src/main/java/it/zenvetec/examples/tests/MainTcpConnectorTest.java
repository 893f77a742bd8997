/*
 * Starts a TcpServer listening on port 8888 on all interfaces, prints each received message
 * followed by " !", waits one second, then starts a TcpClient that sends to this port.
 */
package it.zenvetec.examples.tests;

import it.zenvetec.iot.device.tcpserver.communicator.ICommunicator;
import it.zenvetec.iot.device.tcpserver.communicator.ICommunicatorObserver;
import it.zenvetec.iot.device.tcpserver.configurationData.TcpsserverConfigurationData;
import it.zenvetec.iot.device.tcpserver.impl.TcpServer;

public class MainTcpConnectorTest {
	
	public static void main(final String[] args) throws InterruptedException {
		
		final ICommunicator server = new TcpServer(new TcpsserverConfigurationData(8888, "0.0.0.0"));
		server.addObserver(new ICommunicatorObserver() {
			
			@Override
			public void notify(final String message) {
				System.out.println(message + " !");
				
			}
		});
		
		// The pause gives the server time to start listening before the client thread connects.
		Thread.sleep(1000);
		new TcpClient();
		
	}
}
