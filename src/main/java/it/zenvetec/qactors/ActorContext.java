package it.zenvetec.qactors;

import alice.tuprolog.Prolog;
import alice.tuprolog.SolveInfo;
import alice.tuprolog.Struct;
import alice.tuprolog.Term;
import alice.tuprolog.Theory;
import it.zenvetec.contactEvent.platform.ContactEventPlatform;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.is.interfaces.protocols.IConnInteraction;
import it.zenvetec.supports.FactoryProtocol;

import java.io.InputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One context per process. The knowledge base (sysKb plus sysRules) names every context
 * (context(Name,Host,Protocol,Port)) and the context of every actor (qactor(Actor,Context)).
 * The context listens on its own port; each line received is a term
 * msg(MsgId,MsgType,Sender,Receiver,'Content',SeqNum): an event (MsgType event) goes to the
 * event handlers of this process, any other message to the mailbox of the local Receiver.
 */
public abstract class ActorContext {
protected String name;
protected IOutputView outView;
/**
 * One Prolog engine, so places is synchronized: solve and solveNext keep state between calls.
 */
private Prolog kb = new Prolog();
private Map<String, QActor> actors = new ConcurrentHashMap<>();
// Outgoing connections by context name, kept so that the messages to a context stay in order.
private Map<String, IConnInteraction> conns = new ConcurrentHashMap<>();
/**
 * Shared by events and messages; the first number used is 1.
 */
private AtomicInteger seqNum = new AtomicInteger();

	/**
	 * Does not call configure(): the caller does, once.
	 */
	public ActorContext(String name, IOutputView view, InputStream sysKb, InputStream sysRules)
			throws Exception {
		this.name    = name;
		this.outView = view;
		kb.setTheory(new Theory(sysKb));
		kb.addTheory(new Theory(sysRules));
		// Binding Ctx first returns a single row [name, host, port]; element 2 is the port.
		List<String[]> me = places("Ctx = '" + name + "', context(Ctx,Host,_,Port).");
		if( me.isEmpty() ) throw new Exception("ActorContext: no context " + name + " in the knowledge base");
		// Listening starts before configure creates any actor, so an early message is printed as
		// having no local actor and dropped.
		ServerSocket server = new ServerSocket(Integer.parseInt(me.get(0)[2]));
		new Thread( () -> acceptConnections(server), name ).start();
		ContactEventPlatform.getPlatform().attach(this);
		println("ActorContext " + name + " listening on port " + me.get(0)[2]);
	}
	public abstract void configure();

	/**
	 * The content (argument 5) of a message line, as a Prolog atom: quoted when it needs quotes.
	 */
	public String getContentMsg(String msg) {
		// Argument 4 is the fifth one, Content: for msg(m,dispatch,a,b,'hi there',3) this gives
		// 'hi there'.
		return ((Struct) Term.createTerm(msg)).getArg(4).toString();
	}

	/**
	 * Events raised in this process go to every other context; one that cannot be reached is
	 * skipped.
	 */
	public void forwardEvent(String subj, String evId, String msg) {
		// Every context this event goes to gets the same sequence number.
		String line = msgLine(evId, "event", subj, "none", msg, seqNum.incrementAndGet());
		try {
			for( String[] ctx : places("otherContext('" + name + "',Ctx,Host,Port).") ) {
				try {
					// A failure here skips only this context.
					sendTo(ctx, line);
				} catch (Exception e) {
					println("ActorContext " + name + " event not sent to " + ctx[0] + ": " + e.getMessage());
				}
			}
		} catch (Exception e) {
			// Reached only when the knowledge base query fails, so nothing was sent.
			println("ActorContext " + name + " ERROR " + e);
		}
	}

	void register(QActor actor) {
		// A second actor with the same id replaces the first one.
		actors.put(actor.actorId, actor);
	}
	/**
	 * To the local mailbox, or to the context that the knowledge base gives for the receiver.
	 */
	void route(String line, String receiver) throws Exception {
		// A local actor is served before the knowledge base is queried.
		QActor actor = actors.get(receiver);
		if( actor != null ) {
			actor.deliver(line);
			return;
		}
		List<String[]> place = places("actorPlace('" + receiver + "',Ctx,Host,Port).");
		if( place.isEmpty() ) throw new Exception("unknown actor " + receiver);
		// Throwing here keeps the line from being sent to this context's own port.
		if( place.get(0)[0].equals(name) ) throw new Exception("actor " + receiver + " not created in " + name);
		sendTo(place.get(0), line);
	}
	String newMsgLine(String msgId, String msgType, String sender, String receiver, String content) {
		return msgLine(msgId, msgType, sender, receiver, content, seqNum.incrementAndGet());
	}

	/**
	 * The wire form of a message; every name is a quoted atom (a quote inside is doubled) and a
	 * line break in the content becomes a space.
	 */
	static String msgLine(String msgId, String msgType, String sender, String receiver, String content, int seq) {
		// E.g. ("m1","dispatch","a","b","it's\nok",7) gives msg('m1','dispatch','a','b','it''s
		// ok',7).
		return "msg(" + quoted(msgId) + "," + quoted(msgType) + "," + quoted(sender) + "," + quoted(receiver)
				+ "," + quoted(content.replaceAll("[\r\n]", " ")) + "," + seq + ")";
	}
	/**
	 * The six arguments of a message line, unquoted.
	 */
	static String[] fields(String line) {
		Struct msg = (Struct) Term.createTerm(line);
		String[] f = new String[6];
		// Lines from msgLine hold only atoms and one integer, so each field comes out whole; for a
		// compound argument only its functor name is kept.
		for( int i = 0; i < 6; i++ ) f[i] = text(msg.getArg(i));
		return f;
	}
	private static String quoted(String s) {
		// "it's" becomes 'it''s'.
		return "'" + s.replace("'", "''") + "'";
	}
	private static String text(Term t) {
		return t instanceof Struct ? ((Struct) t).getName() : t.toString();
	}

	/**
	 * Context, host and port of every solution of a goal over Ctx, Host and Port.
	 */
	private synchronized List<String[]> places(String goal) throws Exception {
		List<String[]> res = new ArrayList<>();
		SolveInfo sol = kb.solve(goal);
		while( sol.isSuccess() ) {
			// Ctx and Host come back unquoted; Port comes from its term text, e.g. "8010".
			res.add(new String[] { text(sol.getVarValue("Ctx")), text(sol.getVarValue("Host")),
					sol.getVarValue("Port").toString() });
			// Stops after the last solution, without calling solveNext.
			if( ! sol.hasOpenAlternatives() ) break;
			sol = kb.solveNext();
		}
		return res;
	}
	/**
	 * Holds the same lock as places, so a slow connect (up to the 3000 ms timeout) also delays
	 * knowledge base queries and other sends.
	 */
	private synchronized void sendTo(String[] ctx, String line) throws Exception {
		IConnInteraction conn = conns.get(ctx[0]);
		if( conn == null ) {
			IConnInteraction newConn = FactoryProtocol.connectTo(ctx[1], Integer.parseInt(ctx[2]));
			// The connection is stored before its reader starts, so a later send reuses it.
			conns.put(ctx[0], newConn);
			// The other side never writes: the end of its stream means it has gone, so drop the
			// connection and open a new one for the next line.
			new Thread( () -> {
				try { while( newConn.receiveALine() != null ); } catch (Exception e) { }
				// The two-argument remove leaves alone any newer connection stored for this
				// context.
				conns.remove(ctx[0], newConn);
				newConn.closeConnection();
			}).start();
			conn = newConn;
		}
		// A failing send throws to the caller; the connection stays stored until its reader thread
		// ends.
		conn.sendALine(line);
	}
	private void acceptConnections(ServerSocket server) {
		while( true ) {
			try {
				IConnInteraction conn = FactoryProtocol.accept(server);
				// One reading thread per accepted connection.
				new Thread( () -> receiveLines(conn) ).start();
			} catch (Exception e) {
				println("ActorContext " + name + " ERROR " + e);
			}
		}
	}
	private void receiveLines(IConnInteraction conn) {
		try {
			String line;
			while( (line = conn.receiveALine()) != null ) {
				try {
					String[] f = fields(line);
					// Events go out by sender, id and content; other messages go by receiver.
					if( f[1].equals("event") ) ContactEventPlatform.getPlatform().deliverLocally(f[2], f[0], f[4]);
					else if( actors.containsKey(f[3]) ) actors.get(f[3]).deliver(line);
					else println("ActorContext " + name + " no local actor " + f[3] + " for " + line);
				} catch (Exception e) {
					// An unparsable line is skipped and the connection stays open.
					println("ActorContext " + name + " bad line " + line);
				}
			}
		} catch (Exception e) {
		}
		// Reached at end of stream or on a read error.
		conn.closeConnection();
	}
	private void println(String msg) {
		if( outView != null ) outView.addOutput(msg);
		else System.out.println(msg);
	}
}
