package it.zenvetec.system;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared worker pools; their threads are not daemons, so a program lives on while they work.
 */
public class SituatedSysKb {
	/**
	 * At most four tasks run at once; RobotServerVertx holds one thread while it waits on standard
	 * input.
	 */
	public static final ExecutorService executor4Thread       = Executors.newFixedThreadPool(4);
	public static final ExecutorService executorNumberOfCores =
			Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
}
