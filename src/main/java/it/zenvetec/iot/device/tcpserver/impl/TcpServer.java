/*
 * The constructor starts a listener thread at once. That thread binds with a backlog of 50 and
 * loops on accept, starting one reader thread per client. Every reader calls notifyAllObservers
 * for each line, so observers can be called from several threads at once. An observer added later
 * misses lines already read. A bind or accept error ends the listener and is only printed.
 */
package it.zenvetec.iot.device.tcpserver.impl;

import it.zenvetec.iot.device.tcpserver.communicator.ICommunicator;
import it.zenvetec.iot.device.tcpserver.configurationData.ITcpserverConfigurationData;
import it.zenvetec.iot.sensors.string.StringSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Tcp server: accepts clients on the configured port and passes each line a client sends to the
 * observers.
 */
public class TcpServer extends StringSource implements ICommunicator {

	private ITcpserverConfigurationData configurationData;

	public TcpServer(ITcpserverConfigurationData configurationData) {
		super();
		this.configurationData = configurationData;
		doJob();
	}

	private void doJob() {
		new Thread() {
			@Override
			public void run() {
				String address = configurationData.getAddress();
				// A null bind address makes ServerSocket listen on all local interfaces. A
				// non-empty address is resolved first, and a failed lookup ends the listener
				// through the IOException branch.
				try (ServerSocket serverSocket = new ServerSocket(configurationData.getPort(), 50,
						address == null || address.isEmpty() ? null : InetAddress.getByName(address))) {
					System.out.println("TcpServer listening on " + serverSocket.getLocalSocketAddress());
					while (!isInterrupted()) {
						readClient(serverSocket.accept());
					}
				} catch (IOException e) {
					System.out.println("TcpServer ERROR " + e.getMessage());
				}
			}
		}.start();
	}

	/**
	 * Reads the client's lines on its own thread until it closes.
	 */
	private void readClient(final Socket socket) {
		new Thread() {
			@Override
			public void run() {
				try (BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
					String read;
					while ((read = reader.readLine()) != null) {
						notifyAllObservers(read);
					}
				} catch (IOException e) {
					System.out.println("TcpServer client ERROR " + e.getMessage());
				}
			}
		}.start();
	}
}
