/*
 * Bridges web socket messages to the sensors and executors held by a Configurator.
 * parseSingleSensorJsonMsg reads a type and position from a JSON message, adds or removes an
 * observer on matching sensors through addSensorObserver or removeSensorObserver, and, when the
 * type names an executor type, builds a command and runs it on executors at the matching position.
 * The getAllJsonRep methods build listings of every sensor and executor.
 */
package it.zenvetec.websocket.adapter;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.models.commands.ICommand;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.ISensorObserver;
import it.zenvetec.websocket.execute_command.jsonToCommand;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Adapter {

    /**
     * Source of sensors and executors; nothing is cached here, each method asks it afresh.
     */
    Configurator configurator;

    public Adapter(Configurator configurator) {
        this.configurator = configurator;
    }

     /*                          query string descrizioni
        {
        "type":"line",
        "position":"front",
        "observe":"true"
        }

        {
        "type":"color",
        "position":"*",
        "observe":"true"
        }

        {
        "type":"*",
        "position":"top",
        "observe":"true"
        }
    */

    /**
     * Get multiple sensors. Observe them, add them the observer.
     *
     * @param jsonString
     * @param observer
     */
    public void parseSingleSensorJsonMsg(String jsonString, ISensorObserver observer) {

        // Text that is not a JSON object is printed as an error and otherwise ignored.
        JSONObject jobject = null;
        try {
            jobject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jobject == null) {
            return;
        }


        /**
         * ASK SENSOR INSTANCES TO A SENSOR ("observe")
         */
        String sensorType = null;
        String positionVal = null;
        // Both fields must be present and non-null or nothing below runs. Position is first read
        // as an object's "relative" field: {"type":"line","position":{"relative":"front"}} gives
        // type "line" and position "front".
        if (!jobject.isNull("position") && !jobject.isNull("type")) {
            try {
                /**
                 * Get values from qry,
                 */
                sensorType = jobject.getString("type");
                JSONObject objectPosition = jobject.getJSONObject("position");
                positionVal = objectPosition.getString("relative");
            } catch (Exception e) {
                // Reached when position is not an object with "relative", or when type could not
                // be read; a plain string position is kept only if it is "*". So
                // {"type":"color","position":"*"} fails at getJSONObject after type was set and
                // yields color with "*", while {"type":"line","position":"front"} leaves position
                // null and the message is ignored.
                try {
                    positionVal = jobject.getString("position");
                    if (!positionVal.equalsIgnoreCase("*")) {
                        positionVal = null;
                    }


                } catch (Exception e2) {
                    System.out.println("e1");
                }
            }
        }
        if (sensorType != null && positionVal != null) {
            // The sensor branch accepts a known SensorType name or "*"; the executor branch below
            // is tested independently, so a name known to both would subscribe and also run a
            // command.
            if (SensorType.getByName(sensorType) != null || sensorType.equals("*")) {

                // A missing observe field subscribes; only the string "false", in any letter case,
                // unsubscribes, and any other value subscribes.
                if (!jobject.isNull("observe")) {
                    try {
                        if (jobject.getString("observe").equalsIgnoreCase("false")) {
                            System.out.println(jobject.toString());
                            removeSensorObserver(sensorType, positionVal, observer);
                        } else {
                            addSensorObserver(sensorType, positionVal, observer);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    addSensorObserver(sensorType, positionVal, observer);
                }
            }


            // The whole original message, not just its type and position, is turned into a command
            // by jsonToCommand.
            if (ExecutorType.getByName(sensorType) != null) { //e' un executor che ho nella mia lista
                ICommand command = null;
                try {
                    command = jsonToCommand.getCommand(jsonString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // jsonToCommand gives null for a message it cannot turn into a command.
                if (command == null) {
                    return;
                }
                System.out.println(command.getType().getName());

                // Only executors of the command's type are considered, and of those only ones
                // whose position name equals the command's, ignoring case.
                for (IExecutor<?> executor : configurator.getExecutors(command.getType())) {
                    System.out.println(executor.getElementType().getName());
                    // A command without a position (undefined, e.g. every base robot command) goes to
                    // each executor of its type.
                    if (executor.getPosition().getPositionValue().getName().equalsIgnoreCase(command.getPosition().getPositionValue().getName())
                            || command.getPosition().getPositionValue() == PositionValue.UNDEFINED) {
                        ((IExecutor) executor).execute(command);
                    }
                }

                System.out.println(command.getDefStringRep());
            }

        }
    }

    /**
     * Adds the observer to each sensor whose element type name equals type ignoring case, or any
     * type for "*", and whose position value name equals position ignoring case, or any for "*";
     * with no match nothing happens. Example: ("*", "top") covers every sensor at top.
     */
    public void addSensorObserver(String type, String position, ISensorObserver sensorObserver){
        Collection<ISensor<?>> sensors = this.configurator.getSensors();
        for(ISensor<?> sensor : sensors){
            if((type.equals("*") || (sensor.getElementType().getName().equalsIgnoreCase(type))) && (position.equalsIgnoreCase("*") || sensor.getPosition().getPositionValue().getName().equalsIgnoreCase(position))){
                sensor.addObserver(sensorObserver);
            }
        }
    }

    /**
     * Inverse of addSensorObserver with the same matching rule; each matched sensor is printed
     * before the observer is removed from it.
     */
    public void removeSensorObserver(String type, String position, ISensorObserver sensorObserver){
        Collection<ISensor<?>> sensors = this.configurator.getSensors();
        for(ISensor<?> sensor : sensors){
            if((type.equals("*") || (sensor.getElementType().getName().equalsIgnoreCase(type))) && (position.equalsIgnoreCase("*") || sensor.getPosition().getPositionValue().getName().equalsIgnoreCase(position))){
                System.out.print("===========================================================     ");
                System.out.println(sensor.getDefStringRep());
                sensor.removeObserver(sensorObserver);
            }
        }
    }

    /**
     * Returns {"sensors":[...]}; each sensor's JSON text is re-parsed so it nests as an object
     * instead of an escaped string. If that text fails to parse, the error is printed and put is
     * still called with null.
     */
    public String getAllJsonRepSensors(){
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        Collection<ISensor<?>> elementiSensor = this.configurator.getSensors();
        for (ISensor<?> iSensor : elementiSensor) {
            JSONObject appoggio = null;
            try {
                appoggio = new JSONObject(iSensor.getJsonStringRep());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(appoggio);
        }
        try {
            jsonObject.put("sensors", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Same construction as getAllJsonRepSensors, over every executor, under the key "executors".
     */
    public String getAllJsonRepExecutors(){
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        Collection<IExecutor<?>> elementiExecutor = this.configurator.getExecutors();
        for (IExecutor<?> iExecutor : elementiExecutor) {
            JSONObject appoggio = null;
            try {
                appoggio = new JSONObject(iExecutor.getJsonStringRep());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(appoggio);
        }
        try {
            jsonObject.put("executors", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Removes the observer from every sensor with no type or position filter; Ws.onClose uses it
     * to drop a closed connection.
     */
    public void removeSensorObserver(ISensorObserver observer) {
        for (ISensor<?> sensor : this.configurator.getSensors()) {
            sensor.removeObserver(observer);
        }
    }
}
