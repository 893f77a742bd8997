package it.zenvetec;

import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;

/**
 * A program's main run in a child JVM (the test class path, the project root as working
 * directory, pi-blaster writing to a temporary file), with its output collected.
 */
public class Program implements AutoCloseable {
	public final File piBlaster;
	private final Process process;
	private final StringBuffer output = new StringBuffer();

	public Program(Class<?> main, String... args) throws IOException {
		this(null, null, main, args);
	}

	/** In the directory (null: the project root), with the system property setting, if any. */
	public Program(File directory, String setting, Class<?> main, String... args) throws IOException {
		// The child gets this file through -Dpiblaster.dev, so awaitPiBlaster can read what it
		// wrote. It is deleted when the test JVM exits.
		piBlaster = File.createTempFile("pi-blaster", ".txt");
		piBlaster.deleteOnExit();
		// Uses the same java binary and class path as the test JVM, so the child sees test and
		// main classes alike.
		List<String> command = new ArrayList<>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "-Dpi4j.platform=simulated", "-Dpiblaster.dev=" + piBlaster));
		if (setting != null)
			command.add(setting);
		command.add(main.getName());
		command.addAll(Arrays.asList(args));
		// A null directory makes the child inherit this process's working directory. Stderr is
		// merged so that await also sees stack traces.
		process = new ProcessBuilder(command).directory(directory).redirectErrorStream(true).start();
		// Drains the output continuously, so the child never blocks on a full pipe. StringBuffer
		// is used because this thread appends while tests read.
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
				for (String line; (line = in.readLine()) != null;)
					output.append(line).append('\n');
			} catch (IOException e) {
			}
		});
		// Daemon, so an unfinished read never keeps the test JVM alive.
		reader.setDaemon(true);
		reader.start();
	}

	/** Waits for text in the output after index from, and returns where it starts. */
	public int await(String text, int from, long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			int at = output.indexOf(text, from);
			if (at >= 0)
				return at;
		}
		// fail throws, so the -1 is never returned.
		fail("no \"" + text + "\" in the output:\n" + output);
		return -1;
	}

	public int await(String text) throws InterruptedException {
		return await(text, 0, 10000);
	}

	public String output() {
		return output.toString();
	}

	/** Waits for the pi-blaster file to hold the line. */
	public void awaitPiBlaster(String line) throws IOException, InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50))
			if (new String(Files.readAllBytes(piBlaster.toPath())).equals(line + "\n"))
				return;
		fail("pi-blaster holds " + new String(Files.readAllBytes(piBlaster.toPath())) + ", not " + line);
	}

	/** Types keys on the program's standard input. */
	public void type(String keys) throws IOException {
		process.getOutputStream().write(keys.getBytes());
		process.getOutputStream().flush();
	}

	public Process process() {
		return process;
	}

	@Override
	public void close() throws InterruptedException {
		process.destroyForcibly();
		process.waitFor();
	}

	public static String get(String uri) throws IOException, InterruptedException {
		return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(uri)).build(),
				HttpResponse.BodyHandlers.ofString()).body();
	}

	/** Opens a websocket; every text message received goes into the queue. */
	public static WebSocket websocket(String uri, BlockingQueue<String> received) throws Exception {
		return HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(URI.create(uri), new WebSocket.Listener() {
			StringBuilder message = new StringBuilder();

			@Override
			public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
				message.append(data);
				if (last) {
					received.add(message.toString());
					message.setLength(0);
				}
				// A message may arrive in fragments and is queued only once the last one is in.
				// request(1) asks for the next piece.
				webSocket.request(1);
				return null;
			}
		}).get();
	}
}
