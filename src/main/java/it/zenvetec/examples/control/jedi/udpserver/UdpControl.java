package it.zenvetec.examples.control.jedi.udpserver;

import it.zenvetec.examples.control.jedi.IController;

/**
 * (Observer of UdpServer)
 * this Observer pass the received command to the specified controller
 *
 */
public class UdpControl implements ISourceObserver {

	IController controller;

	public UdpControl(IController controller) {
		this.controller = controller;
	}
	
	/**
	 * Forwards every received string unchanged to the controller as a command, with no parsing or
	 * filtering.
	 */
	@Override
	public void notify(String data) {
		controller.onCommand(data);
	}

	
}
