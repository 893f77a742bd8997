/*
 * Contract for anything that reports a consumption in calories.
 */
package it.zenvetec.iot.models.sensorData.consumption;

public interface IConsumption {
	
	public int getConsumptionCalories();
	
}
