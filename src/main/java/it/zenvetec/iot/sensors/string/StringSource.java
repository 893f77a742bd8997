package it.zenvetec.iot.sensors.string;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class StringSource implements IObservableStringSource {
    /**
     * A set, so adding the same observer twice registers it once and it is notified once per
     * value; copied on write, so an observer may be added while a reader thread notifies.
     */
    private Set<IObserverStringSource> observers = new CopyOnWriteArraySet<>();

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
