package it.zenvetec.iot.device.serial1.impl;

import it.zenvetec.iot.sensors.string.IObserverStringSource;

/**
 * get the serial manager in order to provide a easy - single instance of the KB to manage
 * the serial communication
 *
 */
public class SerialJsonKb  {
	
	/**
	 * One manager shared by every caller; whichever getter runs first creates it.
	 */
	private static SerialIOManager serialIOManager;
	
	/**
	 * Ports, data rate and observer count only on the first call; later calls return the existing
	 * manager and ignore all three arguments.
	 */
	public static SerialIOManager getSerialIOManager(IObserverStringSource observer,String[] ports,int dataRate){
		
		// Not synchronized, so two threads calling this at once could each create a manager.
		if(serialIOManager==null){
			serialIOManager=new SerialIOManager(ports,dataRate);
			serialIOManager.addObserver(observer);
		}
		return serialIOManager;
	}
	
	/**
	 * Same single instance as the other getter; the observer is attached only when this call
	 * creates it.
	 */
	public static SerialIOManager getSerialIOManager(IObserverStringSource observer){
		
		if(serialIOManager==null){
			serialIOManager=new SerialIOManager();
			serialIOManager.addObserver(observer);
		}
		return serialIOManager;
	}

}
