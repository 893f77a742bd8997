/*
 * Consumption reading that stores the calorie count under "cns" in its JSON body at construction.
 * The same count replaces "DET" in the text form.
 */
package it.zenvetec.iot.models.sensorData.consumption;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorData;
import it.zenvetec.iot.models.sensorData.SensorType;

import org.json.JSONException;

public class ConsumptionSensorData extends SensorData implements IConsumptionSensorData  {
	
	private IConsumption consumption;
	public static final String DATA_KEY = "cns";
	
	public ConsumptionSensorData(IPosition position, IConsumption consumption) {
		super(SensorType.CONSUMPTION, position);
		this.consumption = consumption;
		// jsonData is nested under the base data key right away, so getJsonStringRep only
		// serializes; a JSON error is printed and not rethrown.
		try {
			this.jsonData.put(DATA_KEY, consumption.getConsumptionCalories());
			this.jsonRep.put(SensorData.DATA_KEY, jsonData);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
	@Override
	public IConsumption getIConsumption() {
		return this.consumption;
	}

	@Override
	public String getDefStringRep() {
		// Appending "" turns the int into text, e.g. 120 gives "120".
		return this.stringRep.replace("DET", consumption.getConsumptionCalories()+"");
	}

	@Override
	public String getJsonStringRep() {
		return this.jsonRep.toString();
	}

}
