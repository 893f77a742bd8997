package it.zenvetec.iot.executors;

import it.zenvetec.iot.models.commands.ICommand;

/**
 * The configurator's view of a logical executor: it receives its device.
 */
public interface ILogicalExecutor<T extends ICommand> {
	/**
	 * Sets the device that all later commands are forwarded to.
	 */
	void setExecutorDev(IExecutorDev<T> device);
}
