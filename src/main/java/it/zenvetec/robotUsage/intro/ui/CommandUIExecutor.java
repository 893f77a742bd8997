/*
 * Receives button actions from the GUI command panel. SPEED cycles the speed stored in GuiUiKb and
 * refreshes the label on the owning RobotBrainUI. Any other action is raised as a usercmd event
 * with subject gui on the contact-event platform. A static helper maps w, s, a, d and q to
 * forward, backward, left, right and stop commands at the current shared speed.
 */
package it.zenvetec.robotUsage.intro.ui;

import it.zenvetec.contactEvent.interfaces.IContactEventPlatform;
import it.zenvetec.contactEvent.platform.ContactEventPlatform;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.is.interfaces.IActivityBase;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.robotUsage.intro.RobotSysKb;
import it.zenvetec.system.SituatedPlainObject;

public class CommandUIExecutor extends SituatedPlainObject implements IActivityBase{
protected IContactEventPlatform platform ;
protected IBaseRobot robot = RobotSysKb.robotBase;
protected RobotBrainUI cmdUi ;

public CommandUIExecutor(RobotBrainUI cmdUi,IOutputView viewer) throws Exception{		
super(viewer);
this.cmdUi = cmdUi;
platform = ContactEventPlatform.getPlatform();
}

public void execAction(String action) {
println("CommandExecutor "+action );
// Only the exact string SPEED is handled here; the letter buttons leave as events for the usercmd
// handlers.
if( action.equals("SPEED")) this.setTheSpeed();
else platform.raiseEvent( "gui", "usercmd", action );
}

/**
 * Cycles HIGH to MEDIUM to LOW and back to HIGH. A speed equal to none of the three is left
 * unchanged, but the label is still refreshed with it.
 */
protected void setTheSpeed() {
	if( GuiUiKb.robotSpeed == RobotSysKb.SPEED_HIGH ) GuiUiKb.robotSpeed = RobotSysKb.SPEED_MEDIUM;
	else if( GuiUiKb.robotSpeed == RobotSysKb.SPEED_MEDIUM) GuiUiKb.robotSpeed = RobotSysKb.SPEED_LOW;
	else if( GuiUiKb.robotSpeed == RobotSysKb.SPEED_LOW) GuiUiKb.robotSpeed = RobotSysKb.SPEED_HIGH;
	cmdUi.setSpeedLabel(""+GuiUiKb.robotSpeed.getSpeed() );		
}



/**
 * Matching is exact and case-sensitive, so "W" or "SPEED" returns null.
 */
public static IBaseRobotCommand createRobotCommandFromUiString(String robotCommandStringRep) {
	if( robotCommandStringRep.equals(  "w")) return new BaseRobotForward(GuiUiKb.robotSpeed );
	else if( robotCommandStringRep.equals("s"))  return new BaseRobotBackward(GuiUiKb.robotSpeed ); 
	else if( robotCommandStringRep.equals("a"))  return new BaseRobotLeft(GuiUiKb.robotSpeed ); 
	else if( robotCommandStringRep.equals("d"))  return new BaseRobotRight(GuiUiKb.robotSpeed ); 		
	else if( robotCommandStringRep.equals("q"))  return new BaseRobotStop(GuiUiKb.robotSpeed ); 
	else return null;
}

}
