/*
 * Connects to a TCP server on a background thread and writes one JSON revolution reading per line
 * every two seconds. It stops when the thread is interrupted or an I/O error occurs. The host is
 * read once from a system property and can be overridden by the first command-line argument.
 */
package it.zenvetec.examples.tests;

import it.zenvetec.iot.models.sensorData.PositionKb;
import it.zenvetec.iot.models.sensorData.revolution.Revolution;
import it.zenvetec.iot.models.sensorData.revolution.RevolutionSensorData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

public class TcpClient {
	
	BufferedReader input = null;
	
	/**
	 * The host of the server: the first argument, else the system property tcpclient.host, else
	 * localhost.
	 */
	static String serverHost = System.getProperty("tcpclient.host", "localhost");
	
	public static void main(final String[] args) {
		// This must run before construction, because ClientThread copies serverHost into SERVER_IP
		// when it is instantiated.
		if (args.length > 0) serverHost = args[0];
		new TcpClient();
	}
	
	public TcpClient() {
		final Thread client = new Thread(new ClientThread());
		client.start();
	}
	
	class ClientThread implements Runnable {
		
		final int SERVERPORT = 8888;
		/**
		 * This captures the host when the TcpClient constructor creates the runnable, so later
		 * changes to serverHost do not affect this connection.
		 */
		final String SERVER_IP = serverHost;
		Socket socket;
		
		@Override
		public void run() {
			
			try {
				final InetAddress serverAddr = InetAddress.getByName(SERVER_IP);
				socket = new Socket(serverAddr, SERVERPORT);
				input = new BufferedReader(new InputStreamReader(socket.getInputStream()));
				final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream()));
				
				// send a revolution reading every 2 seconds until interrupted
				while (!Thread.currentThread().isInterrupted()) {
					// Each reading is stamped with the current time in milliseconds. println ends
					// each message with a newline, which separates the messages on the stream.
					out.println(
							new RevolutionSensorData(PositionKb.TOP, new Revolution(true), System.currentTimeMillis()).getJsonStringRep());
					// The PrintWriter is built without autoflush, so without this call the lines
					// would stay in its buffer.
					out.flush();
					// If the thread is interrupted while sleeping, sleep throws
					// InterruptedException. The loop ends through the catch below, which prints
					// the trace.
					Thread.sleep(2000);
				}
				
			} catch (final UnknownHostException e1) {
				e1.printStackTrace();
			} catch (final IOException e1) {
				e1.printStackTrace();
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
			
		}
		
	}
}
