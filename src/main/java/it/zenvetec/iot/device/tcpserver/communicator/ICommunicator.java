package it.zenvetec.iot.device.tcpserver.communicator;

import it.zenvetec.iot.sensors.string.IObservableStringSource;

/**
 * A link that receives text messages and passes each one to its observers.
 */
public interface ICommunicator extends IObservableStringSource {
}
