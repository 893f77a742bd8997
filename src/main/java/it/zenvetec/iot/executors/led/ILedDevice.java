/*
 * LED device contract; it fixes the command type and adds no methods.
 */
package it.zenvetec.iot.executors.led;

import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.models.commands.led.ILedCommand;

public interface ILedDevice extends IExecutorDev<ILedCommand>{

}
