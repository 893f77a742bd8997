/*
 * Base for string sources that keeps a set of observers; subclasses call notifyAllObservers to
 * push each string to all of them.
 */
package it.zenvetec.iot.sensors.string;

import java.util.HashSet;
import java.util.Set;

public abstract class StringSorce implements IObservableStringSource {

	/**
	 * Being a set, adding the same observer twice registers it once, and the order of notification
	 * is not fixed.
	 */
	private Set<IObserverStringSource> observers = new HashSet<IObserverStringSource>();

	@Override
	public void addObserver(IObserverStringSource observer) {
		observers.add(observer);
	}

	@Override
	public void removeObserver(IObserverStringSource observer) {
		observers.remove(observer);
	}
	
	protected void notifyAllObservers(String data) {
		for (IObserverStringSource iObserverStringSource : observers) {
			iObserverStringSource.notify(data);
		}
	}

}
