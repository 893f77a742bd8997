/*
 * Builds one Controller and feeds it from two inputs: a UDP server whose observer is a UdpControl,
 * and an HTTP server on port 8080 reached through an adapter. Both inputs share the same
 * controller, and the HTTP server is handed to ServerRunner.
 */
package it.zenvetec.examples.control.jedi;

import fi.iki.elonen.ServerRunner;

import it.zenvetec.examples.control.jedi.udpserver.IObservableSource;
import it.zenvetec.examples.control.jedi.udpserver.UdpControl;
import it.zenvetec.examples.control.jedi.udpserver.UdpServer;
import it.zenvetec.examples.control.websocket.HttpControlAdapter;
import it.zenvetec.examples.control.websocket.Server;

public class MainJediController {

	public static void main(String[] args) {
		
		IController controller = new Controller();
		
        IObservableSource observableSource = new UdpServer();
        observableSource.addObserver(new UdpControl(controller));
        HttpControlAdapter adapter = new HttpControlAdapter(controller);
		Server server = new Server(8080, adapter);	
        ServerRunner.executeInstance(server);

	}

}
