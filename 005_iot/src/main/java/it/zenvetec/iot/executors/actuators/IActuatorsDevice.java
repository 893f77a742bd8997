package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executor.IExecutorDev;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;

/**
 * Low level device side for differential drive commands.
 */
public interface IActuatorsDevice extends IExecutorDev<IDifferentialDriveWheelsCommand> {

}
