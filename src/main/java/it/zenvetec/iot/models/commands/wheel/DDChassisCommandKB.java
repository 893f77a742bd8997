/*
 * Holds ready-made two-wheel chassis commands in which both wheels use the same wheel command;
 * each constant is a single instance reused by all callers.
 */
package it.zenvetec.iot.models.commands.wheel;

import it.zenvetec.iot.models.sensorData.PositionKb;

public class DDChassisCommandKB
{
	
	public final static IChassisCommand FORWARD = 
			new ChassisCommand(WheelCommandKB.WHEEL_FORWARD, WheelCommandKB.WHEEL_FORWARD);
	/**
	 * Uses the same wheels as FORWARD but is built with the TOP position.
	 */
	public final static IChassisCommand FORWARD_TOP =
			new ChassisCommand(PositionKb.TOP,WheelCommandKB.WHEEL_FORWARD, WheelCommandKB.WHEEL_FORWARD);
	public final static IChassisCommand BACKWARD = 
			new ChassisCommand(WheelCommandKB.WHEEL_REVERS, WheelCommandKB.WHEEL_REVERS);
	public final static IChassisCommand STOP = 
			new ChassisCommand(WheelCommandKB.WHEEL_STOP, WheelCommandKB.WHEEL_STOP);

}
