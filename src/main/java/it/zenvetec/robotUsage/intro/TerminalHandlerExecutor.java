/*
 * Handles each event by printing it as id|payload from subject, just as the plain handler does. It
 * then passes the payload's first character to a CmdUilInterpreter, which acts on the command.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.contactEvent.interfaces.IEventItem;
import it.zenvetec.contactEvent.platform.EventHandlerComponent;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;

public  class TerminalHandlerExecutor extends EventHandlerComponent{	
private CmdUilInterpreter cmdInterpreter = new CmdUilInterpreter();
	public TerminalHandlerExecutor(String name, ActorContext myctx, String eventId, IOutputView view) throws Exception {
		super(name, myctx, eventId, view);
    }
	public void doJob() throws Exception{
		IEventItem event = getEventItem();
		  String msg = event.getEventId() + "|" + event.getMsg() + " from " +  event.getSubj(); 
		  showMsg(msg);
		  //ALLA RICEZIONE DEL COMANDO ESECUZIONE AZIONE
		  char cmd = event.getMsg().charAt(0);
		  cmdInterpreter.execute(cmd);
		  
    }		
}
