package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executor.Executor;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.robotComponent.configuration.RobCompType;

/**
 * The logical Actuators Executor
 * 
 *
 */
public class Actuators extends Executor<IDifferentialDriveWheelsCommand> implements IActuators{

	/**
	 * Logical executor for differential drive wheel commands, typed as ACTUATORS.
	 */
	public Actuators(IPosition position) {
		super(position, RobCompType.ACTUATORS);
	}

}
