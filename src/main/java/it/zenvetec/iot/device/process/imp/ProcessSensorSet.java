/*
 * Runs an external program and passes each line of its standard output to the observers of this
 * string source. Construction launches the program on a new background thread right away. Reading
 * stops when the output ends or the thread is interrupted.
 */
package it.zenvetec.iot.device.process.imp;

import it.zenvetec.iot.sensors.string.StringSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ProcessSensorSet extends StringSource {
	String executableName;

	public ProcessSensorSet(String executableName) {
		super();
		this.executableName = executableName;
		System.out
				.println("\t\t\tProcessSensorSet executableName " + executableName);
		// The thread starts inside the constructor, so the program is already running when the
		// object is returned to its caller.
		doJob();
	}

	private void doJob() {
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					System.out
							.println("\t\t\tProcessSensorSet doJob " + executableName);
					// Runtime.exec splits the name on whitespace into the command and its
					// arguments. A launch failure is caught below as an IOException and only
					// printed.
					Process p = Runtime.getRuntime().exec(executableName);
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(p.getInputStream()));
					while (!isInterrupted()) {
						// readLine blocks until the program writes a full line, so the interrupt
						// check is made only between lines.
						String read = reader.readLine();
						// end of the process output
						if (read == null) {
							break;
						}
						// Each line is sent to the observers as it is, with no parsing.
						notifyAllObservers(read);
					}
				} catch (IOException e) {
					System.out
							.println("\t\t\tProcessSensorSet doJob ERROR "
									+ e.getMessage());
				}
			}
		}.start();
	}

}
