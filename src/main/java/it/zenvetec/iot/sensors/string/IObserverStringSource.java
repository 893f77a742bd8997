/*
 * Callback that receives each string a source emits.
 */
package it.zenvetec.iot.sensors.string;

public interface IObserverStringSource {
	public void notify(String data);
}
