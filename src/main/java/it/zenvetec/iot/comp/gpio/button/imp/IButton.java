/*
 * A read-only view of whether a button currently counts as pressed.
 */
package it.zenvetec.iot.comp.gpio.button.imp;

public interface IButton {
	public boolean isPressed();
}
