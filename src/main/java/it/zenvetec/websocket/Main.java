/*
 * Entry point: builds an Adapter over the instance Configurator.getInstance returns, wraps it in a
 * Server on port 8080 and runs that through NanoHTTPD's ServerRunner.
 */
package it.zenvetec.websocket;

import fi.iki.elonen.ServerRunner;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.websocket.adapter.Adapter;

public class Main {

    public static void main(String[] args) {
         Adapter adapter = new Adapter(Configurator.getInstance());
         Server server = new Server(8080, adapter);
         ServerRunner.executeInstance(server);

    }

}
