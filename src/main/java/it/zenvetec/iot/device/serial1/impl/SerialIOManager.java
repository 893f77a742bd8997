package it.zenvetec.iot.device.serial1.impl;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortInvalidPortException;

import it.zenvetec.iot.sensors.string.StringSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Serial link to the board: opens the first port of the list that opens, passes each line read
 * from it to the observers and writes each command as one line.
 */
public class SerialIOManager extends StringSource implements ISerialJsonExecutor {

	public static final int DEFAULT_DATA_RATE = 9600;

	private SerialPort serialPort = null;

	/**
	 * Tries the ports in order and keeps the first one that opens at dataRate. If none opens, no
	 * reader thread starts and execute only prints.
	 */
	public SerialIOManager(String[] ports, int dataRate) {
		super();
		for (String port : ports) {
			try {
				SerialPort candidate = SerialPort.getCommPort(port);
				candidate.setBaudRate(dataRate);
				if (candidate.openPort()) {
					serialPort = candidate;
					break;
				}
			} catch (SerialPortInvalidPortException e) {
				// no such port
			}
			// Reached only for a port that did not open, since a successful open breaks out of the
			// loop first.
			System.out.println("SerialIOManager cannot open " + port);
		}
		if (serialPort == null) {
			System.out.println("SerialIOManager ERROR no port opened");
			return;
		}
		System.out.println("SerialIOManager opened " + serialPort.getSystemPortPath() + " at " + dataRate);
		// a read waits for the first byte, then returns what has come
		serialPort.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 0, 0);
		// Started only after the timeouts are set, so each read waits for data.
		doJob();
	}

	/**
	 * The ports of the setting serial.ports (comma separated), else those the system lists, at the
	 * default rate.
	 */
	public SerialIOManager() {
		this(systemPorts(), DEFAULT_DATA_RATE);
	}

	private static String[] systemPorts() {
		if (System.getProperty("serial.ports") != null) {
			// Split without trimming, so "a, b" gives {"a", " b"}.
			return System.getProperty("serial.ports").split(",");
		}
		// An empty list from jSerialComm means no port is opened.
		SerialPort[] commPorts = SerialPort.getCommPorts();
		String[] ports = new String[commPorts.length];
		for (int i = 0; i < commPorts.length; i++) {
			ports[i] = commPorts[i].getSystemPortPath();
		}
		return ports;
	}

	private void doJob() {
		// This is not a daemon thread, so while it reads it keeps the JVM running.
		new Thread() {
			@Override
			public void run() {
				super.run();
				try {
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(serialPort.getInputStream()));
					while (!isInterrupted()) {
						String read = reader.readLine();
						// the port was closed
						if (read == null) {
							break;
						}
						// Each line reaches the observers on this reader thread, without its line
						// terminator.
						notifyAllObservers(read);
					}
				} catch (Exception e) {
					System.out.println("SerialIOManager read ERROR " + e.getMessage());
				}
			}
		}.start();
	}

	/**
	 * Writes the command and a new line; without an open port it is only printed.
	 */
	@Override
	public synchronized void execute(String cmd) {
		System.out.println("SerialIOManager execute " + cmd);
		if (serialPort == null) {
			return;
		}
		try {
			OutputStream out = serialPort.getOutputStream();
			// getBytes uses the platform default charset.
			out.write((cmd + "\n").getBytes());
			out.flush();
		} catch (IOException e) {
			System.out.println("SerialIOManager write ERROR " + e.getMessage());
		}
	}
}
