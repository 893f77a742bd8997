/*
 * Single operation that takes a command already rendered as text.
 */
package it.zenvetec.iot.device.serial1.impl;

public interface ISerialJsonExecutor {
	void execute(String cmd);
}
