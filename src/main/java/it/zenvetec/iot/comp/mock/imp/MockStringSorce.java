/*
 * Acts both as a fake string sensor source and as a console actuator. Construction starts a
 * background thread that sends fixed text readings to the registered observers in an endless loop.
 * The execute method only prints the wheel values it receives.
 */
package it.zenvetec.iot.comp.mock.imp;

import it.zenvetec.iot.comp.serial.impl.ISingleSorceDifferentialDriveActuators;
import it.zenvetec.iot.sensors.string.StringSorce;

public class MockStringSorce extends StringSorce implements ISingleSorceDifferentialDriveActuators {

    public MockStringSorce() {
        super();
        // The thread starts before the constructor returns, so an observer registered later misses
        // any messages sent before it joined.
        this.doJob();
    }

    // Emits fake sensor readings forever, alternating two sets every half second
    private void doJob() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                
                // The loop has no exit condition. An interrupt during either sleep is printed and
                // the loop goes on.
                while(true) {
                    
                    notifyAllObservers("impct n 1");
                    notifyAllObservers("l n 1");
                    notifyAllObservers("us n 7");
                    notifyAllObservers("rgb n 10 10 10");
                    notifyAllObservers("mag n 10 10 10");
                    
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    
                    notifyAllObservers("us s 1");
                    notifyAllObservers("impct s 0");
                    notifyAllObservers("l n 0");

                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    
                }
            }
            
        }).start();
    }

    @Override
    public void execute(int left, int right) {
        System.out.println("left: " + left + " right: " + right);
    }

}
