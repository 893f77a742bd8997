/*
 * Drives a two-axis gimbal with two servo executors: each gimbal command's Euler angles are split
 * into a yaw angle and a pitch angle, each wrapped in a servo command addressed to that servo's
 * own position.
 */
package it.zenvetec.iot.device.servo.gimbal;

import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.executors.gimbal.GimbalDevice;
import it.zenvetec.iot.models.commands.gimbal.IGimbalCommand;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.commands.servo.ServoCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public class GimbalServoDev extends GimbalDevice{
	IExecutor<IServoCommand> yaw;
	IExecutor<IServoCommand> pitch;
	
	public GimbalServoDev(IPosition position, IExecutor<IServoCommand> yaw, IExecutor<IServoCommand> pitch) {
		super(position);
		this.pitch=pitch;
		this.yaw=yaw;
	}

	@Override
	public void execute(IGimbalCommand command) {
		IServoCommand yawCommand = new ServoCommand(yaw.getPosition(),command.getEulerAngles().getYaw());
		IServoCommand pitchCommand = new ServoCommand(pitch.getPosition(),command.getEulerAngles().getPitch());
		
		// Yaw is sent before pitch; both commands are built before either is sent, so a failure
		// reading the angles moves neither servo.
		yaw.execute(yawCommand);
		pitch.execute(pitchCommand);
		
	}

}
