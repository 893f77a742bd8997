package it.zenvetec.iot.models.commands;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.sensorData.IPosition;

import org.json.JSONObject;

/**
 * A command for an executor, given as a Def string and as JSON {"t":type,"p":position,"c":data}.
 */
public interface ICommand {
	/**
	 * Text form, e.g. "motor(left,DATA)", with DATA filled in by each command kind.
	 */
	String getDefStringRep();
	JSONObject getJsonRep();
	ExecutorType getType();
	IPosition getPosition();
}
