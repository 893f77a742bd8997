/*
 * Base IoT element holding a position and a type tag. It builds its JSON form once, in the
 * constructor, and getJsonStringRep serializes that stored object. The definition string is
 * derived on each call from the type name and the position.
 */
package it.zenvetec.iot.iotElement;

import it.zenvetec.iot.models.sensorData.IPosition;

import org.json.JSONException;
import org.json.JSONObject;

public class IotElement implements IIotElement{

	private IPosition position;
	private IIotElementType componentType;
	/**
	 * Filled only in the constructor with the keys "position" and "type"; nothing later updates
	 * it.
	 */
	private JSONObject componentJsonObject = new JSONObject();
	
	private final static String JSONPOSITION_STRING = "position";
	private final static String JSONTYPE_STRING = "type";
	

	public IotElement(IPosition position, IIotElementType type) {
		this.position = position;
		componentType = type;

		try {
			// A null position or type throws NullPointerException here; only JSONException is
			// caught, in which case the object is left partly filled.
			componentJsonObject.put(JSONPOSITION_STRING, position.getJsonRep());
			componentJsonObject.put(JSONTYPE_STRING, type.getName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public IPosition getPosition() {
		return position;
	}
	
	public IIotElementType getElementType() {
		return componentType;
	}
	

	
	public String getDefStringRep() {
		// Example: a type named "LED" gives "led." followed by the position's own definition
		// string.
		return componentType.getName().toLowerCase() + "." + position.getDefStringRep();
	}

	public String getJsonStringRep() {
		return componentJsonObject.toString();
	}

}
