package it.zenvetec.iot.executors.actuators;

import it.zenvetec.iot.executor.ExecutorDevice;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.robotComponent.configuration.RobCompType;

/**
 * Base for low level wheel devices; subclasses turn each differential drive command into motor
 * actions.
 */
public abstract class ActuatorsDevice extends ExecutorDevice<IDifferentialDriveWheelsCommand> implements IActuatorsDevice{

	public ActuatorsDevice(IPosition position) {
		super(position, RobCompType.ACTUATORS);
	}

	@Override
	public abstract void execute(IDifferentialDriveWheelsCommand command);

}
