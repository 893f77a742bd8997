package it.zenvetec.iot.device.tcpserver.communicator;

import it.zenvetec.iot.sensors.string.IObserverStringSource;

/**
 * Receives each message of a communicator.
 */
public interface ICommunicatorObserver extends IObserverStringSource {
}
