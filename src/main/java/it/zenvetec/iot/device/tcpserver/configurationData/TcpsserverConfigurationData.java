/*
 * Stores the port and address as given, without checks; TcpServer treats a null or empty address
 * as every interface.
 */
package it.zenvetec.iot.device.tcpserver.configurationData;

public class TcpsserverConfigurationData implements ITcpserverConfigurationData {
	private int port;
	private String address;

	public TcpsserverConfigurationData(int port, String address) {
		this.port = port;
		this.address = address;
	}

	@Override
	public int getPort() {
		return port;
	}

	@Override
	public String getAddress() {
		return address;
	}
}
