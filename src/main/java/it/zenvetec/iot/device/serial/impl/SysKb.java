package it.zenvetec.iot.device.serial.impl;

import it.zenvetec.iot.device.serial1.impl.SerialJsonKb;

/**
 * serial1's SerialJsonKb under the name the serial configurator uses: both give the one
 * SerialIOManager.
 */
public class SysKb extends SerialJsonKb {
}
