/*
 * An immutable message whose parse and toString both use ActorContext's wire helpers, so reading a
 * line and writing it back applies the same quoting. parse throws on a malformed line or a
 * sequence number that is not an integer.
 */
package it.zenvetec.qactors;

/**
 * A message as an object; toString gives its wire form
 * msg(MsgId,MsgType,Sender,Receiver,'Content',SeqNum).
 */
public class QActorMessage {
public final String msgId, msgType, sender, receiver, content;
public final int seqNum;

	public QActorMessage(String msgId, String msgType, String sender, String receiver, String content, int seqNum) {
		this.msgId    = msgId;
		this.msgType  = msgType;
		this.sender   = sender;
		this.receiver = receiver;
		this.content  = content;
		this.seqNum   = seqNum;
	}
	public static QActorMessage parse(String line) {
		String[] f = ActorContext.fields(line);
		return new QActorMessage(f[0], f[1], f[2], f[3], f[4], Integer.parseInt(f[5]));
	}
	public String toString() {
		return ActorContext.msgLine(msgId, msgType, sender, receiver, content, seqNum);
	}
}
