/*
 * Receives each pressed or released state from the GPIO listener.
 */
package it.zenvetec.iot.device.gpio.button.imp;

public interface ISensorButton {
	public void setSwitchData(boolean val);
}
