/*
 * Gimbal command carrying target angles for the gimbal at a given position; both wire forms are
 * built from those angles on each call.
 */
package it.zenvetec.iot.models.commands.gimbal;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.commands.Command;
import it.zenvetec.iot.models.sensorData.IPosition;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * World def
 * gimbal(position,yaw pitch roll)
 */
public class GimbalCommand extends Command implements IGimbalCommand {
	public static final String YAW_KEY = "yaw";
	public static final String PITCH_KEY = "pitch";
	public static final String ROLL_KEY = "roll";

	private EulerAngles eulerAngles;

	public GimbalCommand(IPosition position, EulerAngles eulerAngles) {
		super(position, ExecutorType.GIMBAL);
		this.eulerAngles = eulerAngles;
	}

	@Override
	public EulerAngles getEulerAngles() {
		return eulerAngles;
	}

	@Override
	public String getDefStringRep() {
		// Yaw 90, roll 0, pitch 10 fill DATA with "90 0 10", the yaw, roll, pitch order that
		// EulerAngles prints.
		return defStringRep.replace("DATA", eulerAngles.getDefStringRep());
	}

	@Override
	public JSONObject getJsonRep() {
		// Builds a fresh yaw, pitch, roll object and puts it under DATA_KEY of the object shared
		// from Command, replacing any earlier entry, then returns that shared object.
		JSONObject command = new JSONObject();
		try {
			command.put(YAW_KEY, eulerAngles.getYaw());
			command.put(PITCH_KEY, eulerAngles.getPitch());
			command.put(ROLL_KEY, eulerAngles.getRoll());
			jsonComponentRep.put(DATA_KEY, command);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonComponentRep;
	}
}
