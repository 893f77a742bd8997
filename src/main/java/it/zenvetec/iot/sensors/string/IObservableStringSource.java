/*
 * Lets observers of a string-emitting source register and unregister.
 */
package it.zenvetec.iot.sensors.string;

public interface IObservableStringSource {
	
	public void addObserver(IObserverStringSource observer);
	public void removeObserver(IObserverStringSource observer);
}
