package it.zenvetec.iot.utils;

import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.RaspiPin;

public class StringToGPIOPin {
	/**
	 * Turns a WiringPi pin number such as "17" into its pin; null gives null.
	 */
	public static Pin toPin(String pinName) {
		if (pinName == null)
			return null;
		// Surrounding spaces are allowed; a non-number throws NumberFormatException.
		return RaspiPin.getPinByAddress(Integer.parseInt(pinName.trim()));
	}
}
