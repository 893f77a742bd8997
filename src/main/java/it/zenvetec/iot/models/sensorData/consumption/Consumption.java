/*
 * Immutable value holding a single calorie count for the consumption sensor.
 */
package it.zenvetec.iot.models.sensorData.consumption;

public class Consumption implements IConsumption{

	private int callories;
	
	public Consumption(int callories) {
		this.callories = callories;
		
	}
	@Override
	public int getConsumptionCalories() {
		return this.callories;
	}

}
