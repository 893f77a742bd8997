/*
 * Builds a Controller and hands it to a new LinuxTerminalControl; main does nothing after that
 * constructor returns.
 */
package it.zenvetec.examples.control;

import it.zenvetec.examples.control.jedi.Controller;

import java.io.IOException;

public class TerminalControlMag {

	public static void main(String[] args) throws IOException, InterruptedException {
		Controller controller = new Controller();
		new LinuxTerminalControl(controller);
	}

}
