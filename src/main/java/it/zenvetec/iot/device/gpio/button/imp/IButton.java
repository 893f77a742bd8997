/*
 * Lets callers poll whether a button is currently pressed.
 */
package it.zenvetec.iot.device.gpio.button.imp;

public interface IButton {
	public boolean isPressed();
}
