/*
 * Passes each text command unchanged to the wrapped controller's onCommand, without parsing or
 * checking it.
 */
package it.zenvetec.examples.control.websocket;

import it.zenvetec.examples.control.jedi.IController;

public class HttpControlAdapter {

	IController controller;

	public HttpControlAdapter(IController controller) {
		this.controller = controller;
	}

	public void parseSingleSensorJsonMsg(String command) {
		controller.onCommand(command);
	}
}
