/*
 * Provides one process-wide MockSerialAdapter, created eagerly when the class loads, so every
 * caller of getInstance gets the same object.
 */
package it.zenvetec.iot.comp.mock.imp;

import it.zenvetec.iot.sensors.singleSorce.SingleSorceMultiSensorAdapter;

public class MockSerialAdapter extends SingleSorceMultiSensorAdapter {

    private static volatile MockSerialAdapter instance = new MockSerialAdapter();

    public static MockSerialAdapter getInstance() {
        return instance;
    }
    
}
