/*
 * Contract for one wheel's command: its speed and Def string.
 */
package it.zenvetec.iot.models.commands.wheel;

public interface IWheelCommand
{
	IWheelSpeed getSpeed();
	
	String getStringRep();
}
