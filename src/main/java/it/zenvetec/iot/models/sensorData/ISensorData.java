package it.zenvetec.iot.models.sensorData;

public interface ISensorData
{

	/**
	 *
	 * @return the string rep of the data in Def
	 */
	String getDefStringRep();

	/**
	 *
	 * @return the string rep of the data in json
	 */
	String getJsonStringRep();

	IPosition getPosition();

	SensorType getType();

	String getName();

	/**
	 * Setting a nonzero stamp makes it appear in the JSON form.
	 */
	void setTimeStamp(long timeStamp);

	long getTimeStamp();

}
