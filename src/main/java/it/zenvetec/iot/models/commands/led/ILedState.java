/*
 * An LED state wrapping one of the on or off values.
 */
package it.zenvetec.iot.models.commands.led;

public interface ILedState {
	LedStateValue getStateValue();
}
