/*
 * Serves a browser page for driving a robot over HTTP and passes the commands sent from that page
 * to the robot through a SockJS channel. startWork builds the Vert.x instance, the HTTP server and
 * a SockJS app attached to that same server. doJob then binds port 8080 and blocks on standard
 * input so the process keeps running. Each incoming text frame is either parsed into a base-robot
 * command and executed, or, when eventGen is set, raised unchanged as an event on the
 * contact-event platform, and the sender gets a "done" reply if that succeeds.
 */
package it.zenvetec.web;

import it.zenvetec.contactEvent.platform.ContactEventPlatform;
import it.zenvetec.iot.executors.baseRobot.IBaseRobot;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotBackward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotForward;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotLeft;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotRight;
import it.zenvetec.iot.models.commands.baseRobot.BaseRobotStop;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotCommand;
import it.zenvetec.iot.models.commands.baseRobot.IBaseRobotSpeed;
import it.zenvetec.is.interfaces.IOutputView;
import it.zenvetec.robotUsage.intro.RobotSysKb;
import it.zenvetec.system.SituatedActiveObject;
import it.zenvetec.system.SituatedSysKb;

import org.vertx.java.core.Handler;
import org.vertx.java.core.Vertx;
import org.vertx.java.core.VertxFactory;
import org.vertx.java.core.buffer.Buffer;
import org.vertx.java.core.http.HttpServer;
import org.vertx.java.core.http.HttpServerRequest;
import org.vertx.java.core.json.JsonObject;
import org.vertx.java.core.sockjs.SockJSServer;
import org.vertx.java.core.sockjs.SockJSSocket;

@SuppressWarnings("deprecation")
public class RobotServerVertx extends SituatedActiveObject {	
	private HttpServer server;
	private IBaseRobot robot ;
	private Vertx vertx;
	/**
	 * Chooses between executing commands here and publishing them as events.
	 */
	private boolean eventGen ;
	
	public RobotServerVertx(IOutputView outView, boolean eventGen) {
		super(outView, "RobotServerVertx");
		this.eventGen = eventGen ;
	}

	@Override
	protected void startWork() throws Exception {
		// The robot is read when work starts, not in the constructor, so it takes whatever
		// RobotSysKb holds at that moment.
		robot = RobotSysKb.robotBase ;		
		vertx		   		  = VertxFactory.newVertx();
		createTheserver();
		// Must follow createTheserver, because the SockJS app attaches to server.
		createTheWebSocketServer();
	}
	
	@Override
	protected void doJob() throws Exception {
		server.listen(8080);
		// Returns once a byte or end of input arrives on standard input.
		doNoEexit();
	}
	@Override
	protected void endWork() throws Exception {
	}
	
	protected void createTheserver() {
		server         = vertx.createHttpServer();
		this.println("RobotServerVertx server=" + server);
		server.requestHandler(
		         new Handler<HttpServerRequest>() {
		             public void handle(HttpServerRequest req) {
                            // Only these three paths are served, from ./srcMore relative to the
                            // working directory; any other path gets a 404 with an empty body.
                            if( req.path().equals("/") ) 
                            	req.response().sendFile("./srcMore/robotWebUI.html"); 
                            else if( req.path().equals("/robotWebUI.js") ) 
                            	req.response().sendFile("./srcMore/robotWebUI.js");
                            else if( req.path().equals("/robotWebUI.css") ) 
                            	req.response().sendFile("./srcMore/robotWebUI.css");
                            else
                            	req.response().setStatusCode(404).end();
		             }
		         }
		 );
	}
	protected void createTheWebSocketServer() {
		SockJSServer sockServer = vertx.createSockJSServer(server);
		// SockJS connections are accepted only under /control.
		JsonObject cfg = new JsonObject().putString("prefix", "/control");
		
		 sockServer.installApp(cfg, new Handler<SockJSSocket>() {
		     public void handle(SockJSSocket sock) {
		 		sock.dataHandler(new Handler<Buffer>() {
		 	        public void handle(Buffer data) {
		 	         	String cmd  = data.getString(0, data.length());
		 	         	if( ! eventGen ) {
		 	         		IBaseRobotCommand robotCommand   = createRobotCommandFromUiString(  cmd  );  
		 	        		System.out.println("RobotServerVertx handle " + robotCommand );
		 	        		// An unrecognised string yields null, so nothing runs and no reply is
		 	        		// sent.
		 	        		if( robotCommand == null ) return;
		 	          		robot.execute( robotCommand );
		 	           		sendMsgToClient(sock, "done " + robotCommand.getDefStringRep()  );
		 	         	}else {
		 	         		// The raw string is forwarded without parsing; if raising fails, the
		 	         		// trace is printed and no reply is sent.
		 	         		try {
				 	         	ContactEventPlatform.getPlatform().
				 	         	raiseEvent("rsvertx", "usercmd", cmd); 
				 	         	sendMsgToClient(sock, "done " + cmd );
				 	        } catch (Exception e) {
				 	    		e.printStackTrace();
				 	    	}    	
		 	         	}
		 	        }
		 	    });

		     }
		 });
	}
	
	/** The reply goes to the client that sent the command. */
	protected void sendMsgToClient(SockJSSocket sock, String msg) {
		sock.write(new Buffer().appendString( msg  ));
	}
	
	/**
	 * The text before the first "-" picks the motion and the text after it picks the speed. For
	 * example, "w-High" splits into ["w","High"], giving a forward move at high speed, while "h"
	 * alone gives a stop at low speed. An unknown speed word keeps low speed. Letters are tested
	 * in the order w, s, a, d, h with contains, so "sw" gives forward. An empty string splits into
	 * [""], matches no letter and gives null.
	 */
	protected IBaseRobotCommand createRobotCommandFromUiString(String robotCommandStringRep) {
  		IBaseRobotSpeed robotSpeed = RobotSysKb.SPEED_LOW ;
		String[] elements          = robotCommandStringRep.split("-");
		if( elements.length > 1  ) {
			if( elements[1].equals("Low")    ) robotSpeed = RobotSysKb.SPEED_LOW ;
			if( elements[1].equals("Medium") ) robotSpeed = RobotSysKb.SPEED_MEDIUM ;
			if( elements[1].equals("High")   ) robotSpeed = RobotSysKb.SPEED_HIGH ;
		}else
			System.out.println(" ------------------------------ GOT ... =" + elements[0]);
		if( elements[0].contains("w")  ) return new BaseRobotForward( robotSpeed );
	 	if( elements[0].contains("s")  ) return new BaseRobotBackward( robotSpeed );
	 	if( elements[0].contains("a")  ) return new BaseRobotLeft( robotSpeed );
	 	if( elements[0].contains("d")  ) return new BaseRobotRight( robotSpeed );
	 	if( elements[0].contains("h")  ) return new BaseRobotStop( robotSpeed );
		return null;
	}
	protected void doNoEexit( ){
	 	try {System.in.read() ;}catch (Exception e) {e.printStackTrace();}			
	}
	
 	public static void main(String[] args) throws Exception{
 		// Starts with no output view and with commands executed directly rather than raised as
 		// events.
 		RobotServerVertx rsv = new RobotServerVertx(null,false);
  		rsv.activate( SituatedSysKb.executor4Thread);	   	
  	}
}
