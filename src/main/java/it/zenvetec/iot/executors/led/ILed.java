/*
 * LED executor contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.led;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.models.commands.led.ILedCommand;

public interface ILed extends IExecutor<ILedCommand> {
}
