package it.zenvetec.iot.models.commands.wheel;

import it.zenvetec.iot.models.commands.ICommand;

import java.util.ArrayList;

/**
 * Chassis commands are composed of per-wheel commands.
 */
public interface IChassisCommand extends ICommand{

	
	/**
	 * This method return the wheels
	 * that define the chassis 
	 * @return the wheels in the chassis
	 */
	public ArrayList<IWheelCommand> getIWheels();
	
	
}
