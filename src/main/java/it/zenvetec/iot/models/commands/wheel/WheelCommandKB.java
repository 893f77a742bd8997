/*
 * Shared wheel commands: 100 falls in FHIGH, -100 in RHIGH and 0 in STOP.
 */
package it.zenvetec.iot.models.commands.wheel;

public class WheelCommandKB {
	public final static IWheelCommand WHEEL_FORWARD = new WheelCommand(new WheelSpeed(100));
	public final static IWheelCommand WHEEL_REVERS = new WheelCommand(new WheelSpeed(-100));
	public final static IWheelCommand WHEEL_STOP = new WheelCommand(new WheelSpeed(0));
}
