/*
 * Forwards each gimbal command to the injected string executor as the text of its JSON
 * representation, with the position passed to the gimbal base class.
 */
package it.zenvetec.iot.device.serial1.impl;

import it.zenvetec.iot.executors.gimbal.GimbalDevice;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * device gimbal json serial executor
 *
 */
public class JsonGimbal extends GimbalDevice{
	ISerialJsonExecutor gimbal;

	public JsonGimbal(IPosition position, ISerialJsonExecutor gimbal) {
		super(position);
		this.gimbal=gimbal;
	}

	@Override
	public void execute(IGimbalCommand command) {
		gimbal.execute(command.getJsonRep().toString());
	}

}
