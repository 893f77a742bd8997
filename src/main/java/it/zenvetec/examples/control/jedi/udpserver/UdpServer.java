package it.zenvetec.examples.control.jedi.udpserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.HashSet;
import java.util.Set;

/**
 * This process make available a service that receives UDP DATAGRAM (CONNECTIONLESS 
 * packets): when a datagram arives it is passed to the observer
 */

public class UdpServer implements IObservableSource {
	
	private Set<ISourceObserver> observers;      // observers list
	private int port;                     // the local port my socket is listening at
	/**
	 * receive cuts longer datagrams to their first 200 bytes.
	 */
	private final static int PACKETSIZE = 200; // max UDP packet size

	private Thread listenerThread = null;
	public static final int DEF_PORT = 7777; // default port
	private DatagramSocket socket = null;


	/**
	 * create a UDP server listening at default port
	 */
	public  UdpServer(){
		this(DEF_PORT);		
	}
	
	/**
	 * create a UDP server listening at specified port
	 * @param port	
	 */
	public  UdpServer(int port){
 		this.observers = new HashSet<ISourceObserver>();
		this.port = port;			
	}

	
	/**
	 * when first observer is added start a thread that listen the port
	 */
	private void doJob() {
		listenerThread = new Thread(){
			public void run(){
				super.run();
				System.out.println("Thread start");
				try {
					while(! isInterrupted()){
						try {
							// The socket is opened on the listener thread, so a port error shows
							// up here and not in addObserver.
							socket = new DatagramSocket( port );
							println("The server is ready on port " + port + " ...");

							while (true) {
								DatagramPacket packet = new DatagramPacket( new byte[PACKETSIZE], PACKETSIZE );
								socket.receive( packet );
								// Only the received length is decoded, using the platform default
								// charset.
								String dataString = new String(packet.getData(), 0, packet.getLength());
								notifyAllObservers(dataString);
								Thread.sleep(1);
							}

						}catch (IOException ex) {
							// socket can still be null if opening failed. The catch keeps that
							// from ending the retry loop.
							try {socket.close(); }catch (Exception e) { System.out.println("udp socket"); }						
							// a port in use is tried again a second later
							Thread.sleep(1000);
						}
					}
				} catch (InterruptedException e) {
					System.out.println("Thread interrupted");
					try {socket.close(); }catch (Exception e1) { }
				} finally {
					// an observer that throws ends the thread too: the port is freed
					if (socket != null) socket.close();
				}
				System.out.println("Thread stoped");
			}
		};
		listenerThread.start();
	}
	
	@Override
	public void addObserver(ISourceObserver observer) {
		observers.add(observer);
		// Starts the listener for the first observer, or again if the previous thread has ended.
		if(listenerThread == null){
			//first subscriber
			doJob();
		}else{
			if(!listenerThread.isAlive()){
				//first subscriber
				doJob();
			}
		}
	}

	@Override
	public void removeObserver(ISourceObserver observer){
		observers.remove(observer);		
		// Only removing the last observer stops the listener.
		if(observers.size() == 0){
			//no subscribers
			if(listenerThread != null){
				// An interrupt does not wake a blocked receive; the close below does. receive then
				// throws, and the one-second sleep that follows sees the interrupt and ends the
				// thread.
				listenerThread.interrupt();
				if(socket != null){
					try{
						socket.close();
					}catch (Exception e) {
						System.out.println("Error close socket");
					}
				}
			}
		}
	}
	
	private void notifyAllObservers(String data){
		for(ISourceObserver observer : observers){
			observer.notify(data);
		}
	}
	
	private void println( Object o ) {
		System.out.println( o );
	}
	

}
