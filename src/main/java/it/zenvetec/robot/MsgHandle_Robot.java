/*
 * Runs no job of its own; each incoming actor message is appended to a shared queue, and consumer
 * threads block in getMsgFromQueue until one arrives, taking the oldest first. Both queue methods
 * lock this object.
 */
package it.zenvetec.robot;

import alice.tuprolog.SolveInfo;

import it.zenvetec.is.interfaces.IOutputEnvView;
import it.zenvetec.qactors.QActorContext;
import it.zenvetec.qactors.QActorMessage;
import it.zenvetec.qactors.action.AsynchActionResult;
import it.zenvetec.qactors.action.IMsgQueue;
import it.zenvetec.qactors.akka.QActor;

import java.util.Vector;

public class MsgHandle_Robot extends QActor implements IMsgQueue {
protected AsynchActionResult aar = null;
protected boolean actionResult     = true;
protected SolveInfo sol;
protected Vector<QActorMessage> msgQueue = new Vector<QActorMessage>();	
	
	public MsgHandle_Robot(  String actorId, QActorContext myCtx, IOutputEnvView outEnvView)
			throws Exception{
		super( actorId, myCtx,  null, outEnvView, null  );  
	}
	@Override
	protected void doJob() throws Exception {
	}
	
	@Override
	protected void handleQActorMessage( QActorMessage msg ) {
		insertMsgInQueue(msg);
	}
	
	//The notify/wait model is one of communication between threads (not only)
	//Here it is used to insert/extract msg from msgQueue
	protected  synchronized void insertMsgInQueue( QActorMessage msg ){
		msgQueue.add(msg);
		// Wakes all waiting consumers; each rechecks the queue.
		this.notifyAll();
	}
	@Override
	public synchronized QActorMessage getMsgFromQueue() {
		// Loops rather than checks once, so a woken thread that finds the queue already emptied
		// waits again; interruption returns null.
		while( msgQueue.size() == 0 ) {
			try {
				this.wait();
			}catch( InterruptedException e ) { return null; }
		}
		return msgQueue.remove(0);
	}
	

}
