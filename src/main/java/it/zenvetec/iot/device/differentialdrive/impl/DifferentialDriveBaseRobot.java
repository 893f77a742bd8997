package it.zenvetec.iot.device.differentialdrive.impl;

import it.zenvetec.iot.executors.actuators.IActuators;
import it.zenvetec.iot.executors.baseRobot.BaseRobotDevice;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.wheel.IWheel;
import it.zenvetec.iot.models.commands.wheel.Wheel;
import it.zenvetec.iot.models.commands.wheel.WheelSpeed;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.DDWheelID;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.DifferentialDriveWheelsCommand;
import it.zenvetec.iot.models.commands.wheel.differentialDrive.IDifferentialDriveWheelsCommand;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.sensors.rotationSensor.IRotationSensor;

public class DifferentialDriveBaseRobot extends BaseRobotDevice {

	protected IActuators actuators;
	private RobotToWheelContext context;
	private IBaseRobotToWheelStarategy robotToWhellStarategy;
	private IRotationSensor rotationSensor = null;
	/**
	 * This is the running heading-control thread, if any. Each angled command replaces it, and
	 * execute stops the old one before doing anything else.
	 */
	private Thread exuteControl = null;
	private String robotName;
	private int I=100;
	private int P=2;

	public DifferentialDriveBaseRobot(IPosition position, IActuators actuators) {
		this(position, actuators," ");
	}

	public DifferentialDriveBaseRobot(IPosition position, IActuators actuators,String robotName) {
		this(position, actuators,robotName, null);	
	}
	/**
	 * pids must have at least three entries. A zero entry keeps the default gain.
	 */
	public DifferentialDriveBaseRobot(IPosition position, IActuators actuators,String robotName, IRotationSensor rotationSensor,int[] pids) {
		this(position, actuators,robotName, rotationSensor);
		if(pids[0] != 0){
			P=pids[0];
		}
		if(pids[1] != 0){
			I=pids[1];
		}
		int D=pids[2];
	}	

	public DifferentialDriveBaseRobot(IPosition position, IActuators actuators,String robotName, IRotationSensor rotationSensor) {
		super(position);
		this.robotName=robotName;
		this.actuators = actuators;
		this.context = new RobotToWheelContext();
		// The conversion strategy is chosen once, at construction, from the robot name.
		this.robotToWhellStarategy = context.getRTWStrategy(robotName);
		this.rotationSensor = rotationSensor;
	}

	@Override
	public void execute(IBaseRobotCommand command) {
		System.out.println("DifferentialDriveBaseRobot "+command.getDefStringRep());
		// Each new command interrupts the previous control loop and waits for its end, so only one
		// loop drives the actuators at a time and the new command's wheel command is the last one.
		if (exuteControl != null) {
			exuteControl.interrupt();
			try {
				exuteControl.join();
			} catch (InterruptedException e) {
				// Restores the caller's interrupt flag. The new command is still carried out.
				Thread.currentThread().interrupt();
			}
		}
		if (rotationSensor != null)
			System.out.println("DifferentialDriveBaseRobot "+rotationSensor.getDefStringRep());
		if (command.getAngle() != null && rotationSensor != null) {
			exuteControl = new Thread(new Runnable() {
				// The accumulator belongs to one loop instance, so a new command starts it again
				// at 0. It is also cleared whenever the heading is within tolerance.
				private int accomulator=0;
				@Override
				public void run() {
					try {
						// A Right command mirrors the angle before the current yaw is added. For
						// example, Right 90 becomes 270, and with yaw 100 the target is
						// (100+270)%360 = 10.
						int angle = command.getAngle().getAngle();
						if (command instanceof BaseRobotRight)
							angle = (360-angle)%360;
						if (rotationSensor.getData() != null)
							angle = (rotationSensor.getData().getEulerAngles().getYaw()+angle)%360;
						// Forward keeps the speed and Backward negates it. Every other command
						// uses speed 0, so the correction turns the robot in place.
						int wheel_speed = command.getSpeed().getPercentageOfSpeed();
						if (!(command instanceof BaseRobotForward)){
							if(command instanceof BaseRobotBackward)
								wheel_speed= -wheel_speed;
							else wheel_speed=0;
						}
						// The loop only ends when the sleep is interrupted. An interrupt that
						// arrives during actuators.execute leaves the flag set, so the next sleep
						// throws at once.
						while (true) {
							int cur_angle = 0;
							if (rotationSensor.getData() != null)
								cur_angle = rotationSensor.getData().getEulerAngles().getYaw();
							IDifferentialDriveWheelsCommand differentialDriveWheelsCommand = getPIDDifferentialDriveWheelsCommand(angle,cur_angle, wheel_speed,P, I);
							actuators.execute(differentialDriveWheelsCommand);
							try {
								Thread.sleep(20);
							} catch (InterruptedException e) {
								break;
							}
						}
					} catch (Exception e) {
						System.out.println("DifferentialDriveRobot "+e.getMessage());
					}
				}
				
				// Steers towards the target yaw using a proportional correction plus an accumulated term
				private IDifferentialDriveWheelsCommand getPIDDifferentialDriveWheelsCommand(int angle,int cur_angle, int wheel_speed,int P, int I) {
					IWheel leftWheel;
					IWheel rightWheel;
					// Wraps cur minus target into 0..359 for inputs in that range. Target 10 with
					// cur 350 gives 340, and target 350 with cur 10 gives 20.
					cur_angle=cur_angle<angle?360+(cur_angle-angle):cur_angle-angle;
					
					// An error within 2 degrees either way counts as on target: both wheels run at
					// the base speed and the accumulator is cleared.
					if((cur_angle >= 2 && cur_angle <=  358)){
						// The correction uses the shorter way round. An error of 340 becomes 20*P
						// = 40, or 20 when turning in place.
						int correction=(cur_angle>180?360-cur_angle:cur_angle)*P;
						if(wheel_speed==0)correction=(cur_angle>180?360-cur_angle:cur_angle)*P/2;
						// The accumulator stops growing once it is above 5000.
						accomulator=accomulator>5000?accomulator:accomulator+correction;
						// For example, forward 50 with error 340, P=2, accumulator 40 and I=100
						// gives 50-40-0 = 10.
						int speed_prc = wheel_speed-correction-(accomulator/I);
						// When reversing, the correction is added instead of subtracted, and the
						// error is shifted by 180 so the opposite wheel is chosen.
						if(wheel_speed<0){
							speed_prc = wheel_speed+correction+(accomulator/I);
							cur_angle=(cur_angle+180)%360;
						}
						// An error above 180 changes the left wheel (50 and 10 from the example
						// give left 10, right 50). Otherwise the right wheel changes. In place,
						// the two wheels get half the value with opposite signs, so the robot
						// spins.
						if(cur_angle>180){
							leftWheel = new Wheel(DDWheelID.LEFT.toString(), new WheelSpeed(wheel_speed==0? speed_prc/2 : speed_prc));
							rightWheel = new Wheel(DDWheelID.RIGHT.toString(), new WheelSpeed(wheel_speed==0? -speed_prc/2 :  wheel_speed));
						}else{
							leftWheel = new Wheel(DDWheelID.LEFT.toString(), new WheelSpeed(wheel_speed==0? -speed_prc/2 : wheel_speed));
							rightWheel = new Wheel(DDWheelID.RIGHT.toString(), new WheelSpeed(wheel_speed==0? speed_prc/2 : speed_prc));
						}
					}else{
						leftWheel = new Wheel(DDWheelID.LEFT.toString(), new WheelSpeed(wheel_speed));
						rightWheel = new Wheel(DDWheelID.RIGHT.toString(), new WheelSpeed(wheel_speed));
						accomulator=0;
					}
					return new DifferentialDriveWheelsCommand(leftWheel, rightWheel);
				}
			});
			exuteControl.start();
		}else{
			// Without an angle or a rotation sensor, the command is converted once and sent
			// straight to the actuators.
			this.actuators.execute(robotToWhellStarategy.robotToWheelCommand(command));
		}
	}
}
