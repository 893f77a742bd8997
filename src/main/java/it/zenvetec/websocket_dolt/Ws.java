package it.zenvetec.websocket_dolt;

import fi.iki.elonen.NanoHTTPD;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.websocket.adapter.Adapter;

/**
 * One connection of the robotWebUI page: the websocket.Ws protocol, over an adapter of the shared
 * Configurator.
 */
class Ws extends it.zenvetec.websocket.Ws {

	public Ws(NanoHTTPD.IHTTPSession handshakeRequest) {
		super(handshakeRequest, new Adapter(Configurator.getInstance()));
	}
}
