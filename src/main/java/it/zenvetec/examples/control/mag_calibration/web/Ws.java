/*
 * Handles one web socket connection. When the connection is created, it registers an observer that
 * sends each magnetometer reading to the client as JSON. When the connection closes, it
 * unregisters that observer. Client messages are passed to adapter.setMsg.
 */
package it.zenvetec.examples.control.mag_calibration.web;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.WebSocket;
import fi.iki.elonen.WebSocketFrame;

import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.sensors.ISensorObserver;

import java.io.IOException;

class Ws extends WebSocket {

	ISensorObserver<IMagnetometerSensorData> sobs;
	MagCallibrationAdapter adapter;
	
	public Ws(NanoHTTPD.IHTTPSession handshakeRequest, MagCallibrationAdapter adapter) {
		super(handshakeRequest);
		this.adapter = adapter;
		System.out.println("user connected......");
		sobs = data -> {
			System.out.println("Websocket: "+data.getJsonStringRep()); 
			try {
				send(data.getJsonStringRep());
			} catch (IOException e) {
				// If a reading cannot be sent, the connection is closed as an abnormal closure, so
				// readings are not written to a broken socket.
				try {
					close(WebSocketFrame.CloseCode.AbnormalClosure, "ups");
				} catch (IOException e1) {
					e1.printStackTrace();
				}
				e.printStackTrace();
			} 
		};
		// Registration happens in the constructor, so readings start flowing as soon as the
		// connection object exists.
		adapter.parseSingleSensorJsonMsg(sobs);
	}

	@Override
	protected void onPong(WebSocketFrame pongFrame) {
		System.out.println("user pong.......");
	}

	@Override
	protected void onMessage(WebSocketFrame messageFrame) {
		System.out.println("User message : " + messageFrame.getTextPayload());
		adapter.setMsg(messageFrame.getTextPayload());
	}

	@Override
	protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
		// This removes the same observer instance that was registered in the constructor, so the
		// magnetometer stops calling into a closed connection.
		adapter.removeSensorObserver(sobs);	
		System.out.println("user disconnected.....");
	}

	@Override
	protected void onException(IOException e) {
		System.out.println(e.getMessage());
	}

}
