/*
 * Adapts chassis commands to a string executor. Each command's JSON representation is turned into
 * text and handed to the executor given at construction, and the position goes to the actuator
 * base class.
 */
package it.zenvetec.iot.device.serial1.impl;

import it.zenvetec.iot.executors.actuators.ActuatorsDevice;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * Device actuator json serial executor
 *
 */
public class JsonActuators extends ActuatorsDevice{
	private ISerialJsonExecutor actuators;

	public JsonActuators(IPosition position, ISerialJsonExecutor actuators) {
		super(position);
		this.actuators=actuators;
	}

	/* (non-Javadoc)
	 * @see it.zenvetec.iot.executors.actuators.ActuatorsDevice#execute(it.zenvetec.iot.models.commands.wheel.IChassisCommand)
	 */
	@Override
	public void execute(IChassisCommand command) {
		// Serialization is left to the command itself; no framing or validation is added here.
		actuators.execute(command.getJsonRep().toString());
	}

}
