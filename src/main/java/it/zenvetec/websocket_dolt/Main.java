/*
 * Starts the program by building an Adapter from the Configurator instance, then runs a server on
 * port 8080.
 */
package it.zenvetec.websocket_dolt;

import fi.iki.elonen.ServerRunner;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.websocket.adapter.Adapter;

public class Main {

	/**
	 * Main method that init the server
	 */
	public static void main(String args[]) {
		new Adapter(Configurator.getInstance());
		Server server = new Server(8080);
		ServerRunner.executeInstance(server);
	}

}
