/*
 * Keeps one MockStringSorce, created on the first call and returned by every call; only the first
 * call's observer is added to it.
 */
package it.zenvetec.iot.comp.mock.imp;

import it.zenvetec.iot.sensors.string.IObserverStringSource;

public class SysKb {
    
    private static MockStringSorce mockStringSorce = null;

    public static MockStringSorce getMockStringSorce(IObserverStringSource observerStringSource) {
        if(mockStringSorce == null) {
            mockStringSorce = new MockStringSorce();
            mockStringSorce.addObserver(observerStringSource);
        }
        return mockStringSorce;
    }

}
