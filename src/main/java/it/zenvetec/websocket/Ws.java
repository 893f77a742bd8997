/*
 * Serves one web socket connection. The constructor builds an observer that sends each sensor
 * reading it gets as JSON, then starts a thread that sends the sensor and executor listings. Each
 * incoming JSON message goes with that observer to the Adapter, which subscribes, unsubscribes or
 * runs a command; closing detaches the observer from every sensor.
 */
package it.zenvetec.websocket;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.WebSocket;
import fi.iki.elonen.WebSocketFrame;

import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.sensors.ISensorObserver;
import it.zenvetec.websocket.adapter.Adapter;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class Ws extends WebSocket {
    /**
     * Observer that forwards sensor data over this web socket.
     * Its instance identifies the connection when adding and removing sensor observers.
     */
    ISensorObserver sobs;
    /**
     * Turns client messages into subscriptions or commands and supplies the initial sensor and
     * executor listings.
     */
    Adapter adapter;


    public Ws(NanoHTTPD.IHTTPSession handshakeRequest, Adapter adapter) {
        super(handshakeRequest);
        this.adapter = adapter;
        System.out.println("user connected......");

        // A failed send closes this socket with AbnormalClosure; the original send exception is
        // printed after that close attempt.
        this.sobs = new ISensorObserver() {
            @Override
            public void notify(ISensorData data) {
                System.out.println("Websocket: " +data.getJsonStringRep());
                try {
                    send(data.getJsonStringRep());
                } catch (IOException e) {
                    try {
                        close(WebSocketFrame.CloseCode.AbnormalClosure, "ups");
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }
            }
        };

        // The listings go out on a separate thread after a one-second sleep, so the constructor
        // returns without waiting; any failure there, an interrupt included, is only printed.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(1000);
                    send(adapter.getAllJsonRepSensors());
                    send(adapter.getAllJsonRepExecutors());

                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }.start();
    }



    @Override
    protected void onPong(WebSocketFrame pongFrame) {
        System.out.println("user pong.......");
    }

    @Override protected void onMessage( WebSocketFrame messageFrame ) {
        // The payload is parsed here only to drop text that is not a JSON object; the Adapter
        // re-parses the raw payload itself.
        JSONObject userMsg = null;
        try {
            userMsg = new JSONObject(messageFrame.getTextPayload());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (userMsg == null) {
            return;
        }
        System.out.println( "User message : " + userMsg.toString() );

        /**
         * Parse his qry string msg
         */
         adapter.parseSingleSensorJsonMsg(messageFrame.getTextPayload(), sobs);
    }


    /**
     * Detaches sobs from every sensor, whatever it was subscribed to, so no further readings are
     * sent to this closed connection.
     */
    protected void onClose( WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote ) {
        adapter.removeSensorObserver(sobs);

        System.out.println("user disconnected.....");
    }

    @Override protected void onException( IOException e ) {
        System.out.println( e.getMessage() );
    }



}
