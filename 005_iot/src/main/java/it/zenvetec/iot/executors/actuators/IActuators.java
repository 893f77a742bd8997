package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executor.IExecutor;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;

/**
 * Interface for logical Actuator
 * 
 *
 */
public interface IActuators  extends IExecutor<IDifferentialDriveWheelsCommand>{

}
