/*
 * Shared, ready-made differential drive commands built once: both wheels at speed 100, both at
 * -100, or both at 0.
 */
package it.zenvetec.iot.models.commands.wheel.differentialDrive;

import it.zenvetec.iot.models.commands.wheel.Wheel;
import it.zenvetec.iot.models.commands.wheel.WheelSpeed;

public class DDWhellCommandKB {
	
	/**
	 * The first Wheel is the left one and the second is the right one.
	 */
	public static final IDifferentialDriveWheelsCommand FORWARD = new DifferentialDriveWheelsCommand(new Wheel(new WheelSpeed(100)),new Wheel(new WheelSpeed(100)));
	public static final IDifferentialDriveWheelsCommand BACKWARD = new DifferentialDriveWheelsCommand(new Wheel(new WheelSpeed(-100)),new Wheel(new WheelSpeed(-100)));
	public static final IDifferentialDriveWheelsCommand STOP = new DifferentialDriveWheelsCommand(new Wheel(new WheelSpeed(0)),new Wheel(new WheelSpeed(0)));
}
