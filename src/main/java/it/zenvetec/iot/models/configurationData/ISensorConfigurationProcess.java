/*
 * Sensor configuration that also names an executable, returned as a string.
 */
package it.zenvetec.iot.models.configurationData;

public interface ISensorConfigurationProcess extends ISensorConfiguration{
	String getExecutable();
}
