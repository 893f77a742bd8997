package it.zenvetec.iot.device.tcpserver.configurationData;

/**
 * Where the tcp server listens.
 */
public interface ITcpserverConfigurationData {
	/**
	 * Port to listen on; 0 lets the system pick a free one.
	 */
	public int getPort();
	/**
	 * The address to listen on; empty means every interface.
	 */
	public String getAddress();
}
