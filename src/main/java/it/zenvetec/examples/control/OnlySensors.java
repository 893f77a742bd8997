/*
 * Prints each sensor the Configurator reports, with its definition and JSON forms, and attaches an
 * observer to each that prints every reading. main only registers the observers and then returns,
 * so readings are printed from the notify callback.
 */
package it.zenvetec.examples.control;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.ISensorObserver;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlySensors {
	
	
	public static void main(String[] args) throws InterruptedException {

		Configurator configurator = Configurator.getInstance();
		
		Set<ISensor<?>> set = configurator.getSensors();
		
		for( ISensor<?> sensor : set ) 
		{
			System.out.println("found sensor " + sensor.getDefStringRep() + " json:" + sensor.getJsonStringRep() );
			sensor.addObserver( new ISensorObserver<ISensorData>() 
			{
				@Override
				public void notify( ISensorData data ) 
				{
					JSONObject jsonObject = null;
					try 
					{
						// The reading's JSON text is parsed again before printing; malformed text
						// prints a stack trace and that reading is dropped.
						jsonObject = new JSONObject(data.getJsonStringRep());
						System.out.println( "OnlySensors obs:" + jsonObject.toString() );
					} 
					catch( JSONException e ) 
					{
						e.printStackTrace();
					}
				}
			} );
		}
		
		
	}
}
