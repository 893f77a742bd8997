package it.zenvetec.iot.sensors.string;

import java.util.HashSet;
import java.util.Set;

public abstract class StringSource implements IObservableStringSource {
    /**
     * A HashSet, so adding the same observer twice registers it once and it is notified once per
     * value.
     */
    private Set<IObserverStringSource> observers = new HashSet<>();

    public StringSource() { }

    @Override
    public void addObserver(IObserverStringSource observer) {
        System.out.println("%%% StringSource " + this.getClass().getName() + " addObserver " + observer.getClass().getName());
        this.observers.add(observer);
    }

    @Override
    public void removeObserver(IObserverStringSource observer) {
          this.observers.remove(observer);
    }

    /**
     * Notification order follows the set and is not defined.
     */
    protected void notifyAllObservers(String data){
        for(IObserverStringSource iObserverStringSource : this.observers){
            iObserverStringSource.notify(data);
        }
    }
}
