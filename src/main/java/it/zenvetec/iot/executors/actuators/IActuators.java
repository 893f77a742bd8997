package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;

/**
 * Interface for logical Actuator
 * 
 *
 */
public interface IActuators  extends IExecutor<IChassisCommand>{

}
