package it.zenvetec.contactEvent.platform;

import it.zenvetec.is.interfaces.IOutputView;

/**
 * Holds shared values for the event platform.
 */
public class EventPlatformKb {
	// Prints each line on standard output.
	public static final IOutputView stdOutView = line -> System.out.println(line);
}
