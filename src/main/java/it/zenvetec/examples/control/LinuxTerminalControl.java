package it.zenvetec.examples.control;

import it.zenvetec.examples.control.jedi.IController;

import java.io.IOException;

/**
 * Drives a controller from the keys pressed in a Linux terminal: the terminal is put in raw mode
 * (no Enter needed, no echo) and each key is passed on as a command; q, or the end of the input,
 * restores the terminal and ends the program.
 */
public class LinuxTerminalControl {

	IController controller;

	public LinuxTerminalControl(IController controller) throws IOException, InterruptedException {
		this.controller = controller;
		System.out.println("w forward, s backward, a left, d right, h stop, k camera up, j camera down, q quit");
		// "min 1" makes each read return as soon as one byte arrives.
		stty("-icanon -echo min 1");
		try {
			int key;
			while ((key = System.in.read()) != -1) {
				// Each byte becomes one command, so a key that sends several bytes, such as an
				// arrow, is passed on as several commands.
				String command = String.valueOf((char) key);
				controller.onCommand(command);
				if (command.equalsIgnoreCase("q")) break;
			}
		} finally {
			// Runs even when a command throws, so the terminal is not left in raw mode.
			stty("icanon echo");
		}
		System.exit(0);
	}

	/**
	 * Sets the terminal the input comes from; input from a pipe or a file is read as it is.
	 */
	private void stty(String settings) throws IOException, InterruptedException {
		// stty acts on its standard input, which is inherited from this process so that it reaches
		// the terminal.
		if (System.console() != null)
			new ProcessBuilder(("stty " + settings).split(" ")).redirectInput(ProcessBuilder.Redirect.INHERIT).start().waitFor();
	}
}
