/*
 * Manual driver for Adapter over the Configurator instance: prints the sensor listing, then sends
 * four subscription messages with an observer that prints each reading it receives. The messages
 * cover line sensors at two positions given as Position objects, color sensors with the "*"
 * position string, and the "*" type at the top position.
 */
package it.zenvetec.websocket.adapter;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.sensors.ISensorObserver;

import org.json.JSONException;
import org.json.JSONObject;

public class MainAdapterTest {

    public static void main(String[] args) throws InterruptedException {
        System.out.println("hello");

        Adapter adapter = new Adapter(Configurator.getInstance());
        System.out.println(adapter.getAllJsonRepSensors());


        ISensorObserver sobs = new ISensorObserver() {
            @Override
            public void notify(ISensorData data) {
                System.out.println(data.getJsonStringRep());
            }
        };

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", SensorType.LINE.getName());
            // The position is sent in Position's JSON form; the Adapter takes its first path only
            // if that form is an object with a "relative" field.
            jsonObject.put("position", (new Position(PositionValue.FRONT)).getJsonRep());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter.parseSingleSensorJsonMsg(jsonObject.toString(), sobs);

        jsonObject = new JSONObject();
        try {
            jsonObject.put("type", SensorType.LINE.getName());
            jsonObject.put("position", (new Position(PositionValue.TOP_FRONT)).getJsonRep());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter.parseSingleSensorJsonMsg(jsonObject.toString(), sobs);

        jsonObject = new JSONObject();
        try {
            jsonObject.put("type", SensorType.COLOR.getName());
            // A plain "*" string takes the Adapter's fallback path, matching color sensors at any
            // position.
            jsonObject.put("position", "*");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter.parseSingleSensorJsonMsg(jsonObject.toString(), sobs);

        jsonObject = new JSONObject();
        try {
            // The "*" type passes the sensor check, so this targets sensors of every type at that
            // position.
            jsonObject.put("type", "*");
            jsonObject.put("position", (new Position(PositionValue.TOP)).getJsonRep());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        adapter.parseSingleSensorJsonMsg(jsonObject.toString(), sobs);

        // Pauses one second so readings arriving right after the subscriptions are printed while
        // main is still running.
        Thread.sleep(1000);
    }
}
