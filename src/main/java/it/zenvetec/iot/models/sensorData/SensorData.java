/*
 * Base for sensor readings that fixes type, position and time stamp at construction and prebuilds
 * their shared parts. The constructor fills a Def template with the type name and position. It
 * also puts the type and position short names, plus any nonzero time stamp, into jsonRep, while
 * subclasses supply the finished Def and JSON strings.
 */
package it.zenvetec.iot.models.sensorData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A sensor data defined by a type, a position and a generic value.
 * <p>
 * Json keys:
 * t:type of data
 * p:position
 * d:value
 * tm:timeStamp
 * </p>
 * <p>
 * Subclasses provide the Def and json representations of the data.
 * </p>
 */

abstract public class SensorData implements ISensorData
{
	public static final String DATA_KEY = "d";
	public static final String POSITION_KEY = "p";
	public static final String TYPE_KEY = "t";
	public static final String TIME_KEY = "tm";

	protected String stringRep;
	protected JSONObject jsonRep;
	protected JSONObject jsonData;
	private String name;

	protected static final String jsonDataKey = "d";

	protected IPosition position;
	private SensorType type;
	private long timeStamp = 0;

	public SensorData(SensorType type, IPosition position)
	{
		// Passes a zero time stamp, which leaves the tm key out of jsonRep.
		this(type,position,0);
	}

	public SensorData(SensorType type, IPosition position, long timeStamp)
	{
		// Only DATATYPE and position are replaced here; the DET placeholder is left in the string.
		this.stringRep = "DATATYPE(DET, position)";
		this.jsonRep = new JSONObject();
		this.jsonData = new JSONObject();

		this.timeStamp = timeStamp;

		this.type = type;
		this.name = type.getName();
		stringRep = stringRep.replace("DATATYPE", name);

		this.position = position;
		// Uses the constant name in lowercase, e.g. FRONT_LEFT becomes front_left; type and
		// position must both be non-null, since both are dereferenced here.
		stringRep = stringRep.replace("position", position.getPositionValue().toString().toLowerCase());

		try
		{
			if(timeStamp!=0)
				jsonRep.put(TIME_KEY, timeStamp);

			jsonRep.put(TYPE_KEY, type.getShortName());
			jsonRep.put(POSITION_KEY, position.getPositionValue().getShortName());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public long getTimeStamp()
	{
		return timeStamp;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IPosition getPosition()
	{
		return this.position;
	}

	@Override
	public SensorType getType()
	{
		return this.type;
	}

	@Override
	public abstract String getDefStringRep();

	@Override
	public abstract String getJsonStringRep();

	protected JSONObject getJsonRep()
	{
		return jsonRep;
	}

	@Override
	public void setTimeStamp(long timeStamp)
	{
		this.timeStamp = timeStamp;
		try
		{
			// Unlike the constructor, this writes tm even for zero, replacing any earlier value.
			jsonRep.put(TIME_KEY, timeStamp);

		} catch (JSONException e) {
			e.printStackTrace();
		}

	}


}
