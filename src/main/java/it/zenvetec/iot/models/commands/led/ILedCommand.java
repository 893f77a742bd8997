/*
 * LED command exposing its intensity and its on or off state.
 */
package it.zenvetec.iot.models.commands.led;

import it.zenvetec.iot.models.commands.ICommand;

public interface ILedCommand extends ICommand {
	int getIntensity();
	ILedState getILedState();
}
