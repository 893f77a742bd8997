package it.zenvetec.qactors.action;

import it.zenvetec.qactors.QActorMessage;

/**
 * MsgHandle_Robot returns null when the waiting thread is interrupted.
 */
public interface IMsgQueue {
	/**
	 * Blocks until a message is queued, then removes and returns the oldest one.
	 */
	public QActorMessage getMsgFromQueue();
}
