/*
 * The callback through which ButtonGpio delivers each pressed or released state, already adjusted
 * for active-low.
 */
package it.zenvetec.iot.comp.gpio.button.imp;

public interface ISensorButton {
	public void setSwitchData(boolean val);
}
