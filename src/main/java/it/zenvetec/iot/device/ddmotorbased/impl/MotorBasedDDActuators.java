/*
 * Turns a two-wheel chassis command into one motor command per side: each wheel's speed magnitude
 * becomes the motor speed, and its speed string picks the turning direction.
 */
package it.zenvetec.iot.device.ddmotorbased.impl;

import it.zenvetec.iot.executors.actuators.ActuatorsDevice;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.executors.motor.IMotor;
import it.zenvetec.iot.models.commands.motor.IMotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorCommand;
import it.zenvetec.iot.models.commands.motor.MotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorState;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.commands.wheel.IWheelCommand;
import it.zenvetec.iot.models.commands.wheel.IWheelSpeed;
import it.zenvetec.iot.models.sensorData.IPosition;

public class MotorBasedDDActuators extends ActuatorsDevice implements IActuatorsDevice{
	
	private IMotor rightMotor;
	private IMotor leftMotor;
	
	/**
	 * Index into the command's wheel list: entry 0 drives the left motor, entry 1 the right.
	 */
	private final int LEFTWHEEL=0;
	private final int RIGHTWHEEL=1;
	
	public MotorBasedDDActuators(IPosition position,
			IMotor rightMotor, 
			IMotor leftMotor) {
		super(position);
		
		this.leftMotor=leftMotor;
		this.rightMotor=rightMotor;
	}

	@Override
	public void execute(IChassisCommand wheelCommand)
	{
		// Any exception is printed and swallowed, such as one from a wheel list with fewer than
		// two entries. A failure before the left motor's call leaves both motors unchanged. If it
		// comes from the right motor's call, the left command has already been sent.
		try{
			IWheelCommand leftWheel=wheelCommand.getIWheels().get(LEFTWHEEL);
			IMotorSpeed leftSpeed=iWheelSpeedToMotorSpeed(leftWheel.getSpeed());
			
			IWheelCommand rightWheel=wheelCommand.getIWheels().get(RIGHTWHEEL);
			IMotorSpeed rightSpeed=iWheelSpeedToMotorSpeed(rightWheel.getSpeed());
			
			
			String leftWheelSpeedRep=leftWheel.getSpeed().getSpeedStringRep();
			String rightWheelSpeedRep=rightWheel.getSpeed().getSpeedStringRep();
			
			MotorState leftState;
			MotorState rightState;
			
			// Direction comes from the speed string, not its sign. With equal strings both motors
			// turn the same way, CW when it contains "f". Otherwise each motor is CW when its own
			// string contains "f".
			if( leftWheelSpeedRep.equals(rightWheelSpeedRep)){
				if(leftWheelSpeedRep.contains("f")){
					leftState=rightState=MotorState.CW;
				}else{
					leftState=rightState=MotorState.CCW;
				}
				
			}else{
				leftState=leftWheelSpeedRep.contains("f")?MotorState.CW:MotorState.CCW;
				rightState=rightWheelSpeedRep.contains("f")?MotorState.CW:MotorState.CCW;
			}
			
			leftMotor.execute(new MotorCommand(leftMotor.getPosition(),leftSpeed,leftState));
			rightMotor.execute(new MotorCommand(rightMotor.getPosition(),rightSpeed,rightState));
		}catch(Exception e){e.printStackTrace();}
		
	}
	
	/**
	 * Drops the sign, so a wheel at -40 percent and one at 40 both give motor speed 40; direction
	 * is carried only by the state chosen in execute.
	 */
	protected IMotorSpeed iWheelSpeedToMotorSpeed(IWheelSpeed speed) {
		return new MotorSpeed(Math.abs(speed.getPercentageOfSpeed()));
	}

	
}
