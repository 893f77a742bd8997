/*
 * Keeps at most one running ProcessSensorSet for each executable name, in a static map shared by
 * all callers.
 */
package it.zenvetec.iot.device.process.imp;

import it.zenvetec.iot.sensors.string.IObserverStringSource;

import java.util.HashMap;

public class SysKB {
	private static HashMap<String, ProcessSensorSet> processSensorSetMap = new HashMap<String, ProcessSensorSet>();

	public static ProcessSensorSet getProcessSensorSet(String executableName,
			IObserverStringSource observerStringSource) {
		ProcessSensorSet processSensorSet = processSensorSetMap
				.get(executableName);
		// The observer is attached only when the set is first created. Later calls with the same
		// name return the cached set and do not attach the observer they pass in.
		if (processSensorSet == null) {
			processSensorSet = new ProcessSensorSet(executableName);
			processSensorSet.addObserver(observerStringSource);
			processSensorSetMap.put(executableName, processSensorSet);
		}
		return processSensorSet;
	}
}
