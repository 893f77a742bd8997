package it.zenvetec.iot.device.serial.impl;

import it.zenvetec.iot.device.serial1.impl.SerialMultiSensorSourceJson;

/**
 * serial1's SerialMultiSensorSourceJson under the name the serial configurator uses: getInstance
 * gives its single json source.
 */
public class SerialAdapter extends SerialMultiSensorSourceJson {
}
