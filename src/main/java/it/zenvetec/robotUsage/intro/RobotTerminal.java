/*
 * Reads one-key commands from standard input, one per line, in an endless loop. Each accepted key
 * is raised as a usercmd event with subject terminal on the shared contact-event platform.
 */
package it.zenvetec.robotUsage.intro;

import it.zenvetec.contactEvent.interfaces.IContactEventPlatform;
import it.zenvetec.contactEvent.platform.ContactEventPlatform;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.qactors.ActorContext;
import it.zenvetec.qactors.QActor;

import java.io.IOException;

public class RobotTerminal  extends QActor {
protected IContactEventPlatform platform = ContactEventPlatform.getPlatform();
	
	public RobotTerminal( String actorId,  ActorContext myCtx, IOutputView outView) 
	throws Exception{
		super( actorId, myCtx, outView);   
	}
	
	@Override
	protected void doJob() throws Exception {
		while ( true  ) {
			String cmd = readACmdChar();
			if( cmd != null ) {
				platform.raiseEvent( "terminal", "usercmd", cmd );
			}
		}
	}
	/**
	 * Keeps the first character of a line and discards the rest up to the line feed. For the input
	 * "w\n" it returns "w", while "x\n" or an empty line gives null. End of stream at any point
	 * also returns null.
	 */
	protected  String readACmdChar() throws IOException{
		int t = System.in.read();
 		if( t == -1) return null;
 		char b = (char) t;
 		//consume the rest of the line
		while (t != 0x0a){ // 0x0a is Line Feed
			t = System.in.read();
			if( t == -1) return null;
		}
		switch( b ) {
			case 'q' :  case 'a' : case 's' : case 'd' : case 'w' : 
				return ""+b;
			default : return null;
		}
 	}
}
