package it.zenvetec.iot.comp.servo.gimbal;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.executors.gimbal.GimbalDevice;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.commands.servo.ServoCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

/**
 * Low level device which holds low level servo devices and 
 * offers the behavior to move the gimbal by handling the servo devices
 */
public class GimbalServoDev extends GimbalDevice {
	IExecutor<IServoCommand> yaw;
	IExecutor<IServoCommand> pitch;
	
	public GimbalServoDev(IPosition position, IExecutor<IServoCommand> yaw, IExecutor<IServoCommand> pitch) {
		super(position);
		this.pitch = pitch;
		this.yaw = yaw;
	}

	@Override
	public void execute(IGimbalCommand command) {
		// Each Euler angle goes unchanged as a servo angle, with no offset or clamping here.
		IServoCommand yawCommand = new ServoCommand(command.getEulerAngles().getYaw());
		IServoCommand pitchCommand = new ServoCommand(command.getEulerAngles().getPitch());
		// Yaw moves before pitch; the two calls are not atomic.
		yaw.execute(yawCommand);
		pitch.execute(pitchCommand);
	}

}
