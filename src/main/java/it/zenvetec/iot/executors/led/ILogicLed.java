/*
 * Logical LED contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.led;

import it.zenvetec.iot.executors.ILogicalExecutor;
import it.zenvetec.iot.models.commands.led.ILedCommand;

public interface ILogicLed extends ILogicalExecutor<ILedCommand>{
}
