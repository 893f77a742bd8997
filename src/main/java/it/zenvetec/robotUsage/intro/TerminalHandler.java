/*
 * Handles each event whose id was given at construction by printing its id, payload and subject on
 * the output view. A w key pressed at the terminal, for example, shows up as usercmd|w from
 * terminal.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.contactEvent.interfaces.IEventItem;
import it.zenvetec.contactEvent.platform.EventHandlerComponent;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;

public  class TerminalHandler extends EventHandlerComponent{	
	public TerminalHandler(String name, ActorContext myctx, String eventId, IOutputView view) throws Exception {
		super(name, myctx, eventId, view);
    }
	public void doJob() throws Exception{
		IEventItem event = getEventItem();
		  String msg = event.getEventId() + "|" + event.getMsg() + " from " +  event.getSubj(); 
		  showMsg(msg);
    }		
}
