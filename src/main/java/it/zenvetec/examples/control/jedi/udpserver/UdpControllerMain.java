/*
 * Connects a UDP server on its default port 7777 to a Controller, so the text of each datagram
 * received reaches controller.onCommand through UdpControl.
 */
package it.zenvetec.examples.control.jedi.udpserver;

import it.zenvetec.examples.control.jedi.Controller;
import it.zenvetec.examples.control.jedi.IController;

public class UdpControllerMain {
	public static void main(String[] args) {
		IObservableSource observableSource = new UdpServer();
		IController controller = new Controller();
		ISourceObserver observer = new UdpControl(controller);
		// Adding the first observer starts the listener thread, which keeps the program running
		// after main returns.
		observableSource.addObserver(observer);
	}
}
