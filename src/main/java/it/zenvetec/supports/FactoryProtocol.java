/*
 * Wraps a connected socket in a line-based IConnInteraction that reads and writes UTF-8 text. A
 * client gets one from connectTo and a server from accept, and both sides then use the same send,
 * receive and close methods.
 */
package it.zenvetec.supports;

import it.zenvetec.is.interfaces.protocols.IConnInteraction;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Creates TCP line connections: the client side with connectTo, the server side with accept.
 */
public class FactoryProtocol {

	public static IConnInteraction connectTo(String host, int port) throws Exception {
		Socket socket = new Socket();
		// The connect attempt gives up after 3000 ms instead of waiting on an unreachable host.
		socket.connect(new InetSocketAddress(host, port), 3000);
		return new TcpConn(socket);
	}
	public static IConnInteraction accept(ServerSocket server) throws Exception {
		// Blocks until a client connects.
		return new TcpConn(server.accept());
	}

	private static class TcpConn implements IConnInteraction {
	private Socket socket;
	private BufferedReader in;
	private BufferedWriter out;
		TcpConn(Socket socket) throws Exception {
			this.socket = socket;
			in  = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
		}
		/**
		 * Synchronized so that lines sent from several threads are not mixed together; the flush
		 * after each line sends it at once.
		 */
		public synchronized void sendALine(String line) throws Exception {
			out.write(line);
			out.newLine();
			out.flush();
		}
		public String receiveALine() throws Exception {
			// Returns null once the peer has closed its side.
			return in.readLine();
		}
		public void closeConnection() {
			// Errors on close are ignored; closing the socket also closes both of its streams.
			try { socket.close(); } catch (Exception e) { }
		}
	}
}
