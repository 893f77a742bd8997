/*
 * Starts the control web server on port 8080 with a ControllerMock behind HttpControlAdapter, so
 * client commands go to the mock controller.
 */
package it.zenvetec.examples.control.websocket;

import fi.iki.elonen.ServerRunner;

import it.zenvetec.examples.control.jedi.ControllerMock;
import it.zenvetec.examples.control.jedi.IController;

public class Main {

	public static void main(String[] args) {
		IController controller = new ControllerMock();
		HttpControlAdapter adapter = new HttpControlAdapter(controller);
		Server server = new Server(8080, adapter);
		ServerRunner.executeInstance(server);
	}
	
}
