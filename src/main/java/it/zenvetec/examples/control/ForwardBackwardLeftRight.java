/*
 * Drives the configured robot through a fixed sequence at low speed: forward, backward, left and
 * right, each held for MOTION_MS, then stop commands. All commands are built up front, the robot
 * comes from the Configurator singleton, and the sleeps between execute calls set how long each
 * command stays the latest one sent.
 */
package it.zenvetec.examples.control;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeed;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotSpeedValue;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotAngle;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotSpeed;

public class ForwardBackwardLeftRight {

	/**
	 * Hold time per motion in milliseconds: four motions at 3000 ms give about 12 seconds of
	 * movement before the first stop is sent.
	 */
	public static final int MOTION_MS = 3000;
	public static void main(String[] args) throws InterruptedException {

		IBaseRobotSpeed speed  = new BaseRobotSpeed( BaseRobotSpeedValue.ROBOT_SPEED_LOW );
		IBaseRobotAngle angle = new BaseRobotAngle(0);
		IBaseRobotAngle angle90 = new BaseRobotAngle(90);
		
		IBaseRobotCommand forward   		= new BaseRobotForward( speed, angle );
		IBaseRobotCommand backward  		= new BaseRobotBackward( speed );
		IBaseRobotCommand left      		= new BaseRobotLeft( speed );
		IBaseRobotCommand right     		= new BaseRobotRight( speed );
		IBaseRobotCommand stop90     		= new BaseRobotStop( new BaseRobotSpeed( BaseRobotSpeedValue.ROBOT_SPEED_LOW ), angle90);
		IBaseRobotCommand stop      		= new BaseRobotStop( new BaseRobotSpeed( BaseRobotSpeedValue.ROBOT_SPEED_LOW ));
		
		IBaseRobot baseRobot  		= Configurator.getInstance().getBaseRobot();
		
		
		baseRobot.execute( forward );
		Thread.sleep( MOTION_MS );
		baseRobot.execute( backward );
		Thread.sleep( MOTION_MS );
		baseRobot.execute( left );
		Thread.sleep( MOTION_MS );
		baseRobot.execute( right );
		Thread.sleep( MOTION_MS );
		
		// No sleep follows the last motion, so right is replaced at once by two stops carrying
		// angle 90, then a stop built without an angle.
		baseRobot.execute( stop90 );
		baseRobot.execute( stop90 );
		baseRobot.execute( stop );

	}
}
