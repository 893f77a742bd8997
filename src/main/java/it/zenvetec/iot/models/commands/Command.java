package it.zenvetec.iot.models.commands;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the type and position of a command. Subclasses fill the DATA placeholder of the Def
 * template, e.g. "motor(left,DATA)", and add their data under "c" in the JSON.
 */
public abstract class Command implements ICommand {
	public static final String TYPE_KEY = "t";
	public static final String POSITION_KEY = "p";
	public static final String DATA_KEY = "c";

	private IPosition position;
	private ExecutorType type;
	/**
	 * DATA stays unfilled here; each subclass fills it in its own getDefStringRep.
	 */
	protected String defStringRep = "NAME(POS,DATA)";
	/**
	 * One object per command, shared by every getJsonRep call and returned as is.
	 */
	protected JSONObject jsonComponentRep = new JSONObject();

	public Command(IPosition position, ExecutorType type) {
		this.position = position;
		this.type = type;
		this.defStringRep = defStringRep.replace("NAME", type.getName()).replace("POS", position.getDefStringRep());
		try {
			// The position goes into the JSON as its Def string, the same text used in the Def
			// form.
			jsonComponentRep.put(TYPE_KEY, type.getName());
			jsonComponentRep.put(POSITION_KEY, position.getDefStringRep());
		} catch (JSONException e) {
			// A failed put is only printed, and the object is left without that key.
			e.printStackTrace();
		}
	}

	/**
	 * A command without a position is sent to whichever executor receives it.
	 */
	public Command(ExecutorType type) {
		this(new Position(PositionValue.UNDEFINED), type);
	}

	@Override
	public ExecutorType getType() {
		return type;
	}

	@Override
	public IPosition getPosition() {
		return position;
	}

	@Override
	public String getDefStringRep() {
		return defStringRep;
	}

	@Override
	public JSONObject getJsonRep() {
		return jsonComponentRep;
	}
}
