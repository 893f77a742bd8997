/*
 * Builds the actuator device for a configured element from the element's position and the source
 * SysKb returns for the shared mock adapter, so wheel commands reach that source's execute(left,
 * right).
 */
package it.zenvetec.iot.comp.mock;

import it.zenvetec.iot.comp.mock.imp.MockSerialAdapter;
import it.zenvetec.iot.comp.mock.imp.MockSerialDiferentialDriveActuators;
import it.zenvetec.iot.comp.mock.imp.SysKb;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;

public class MockserialActuatorsConfigurator {
    
    public static IActuatorsDevice getActuatorsDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        // Only the element's position is read from component; componentsContainer is not used.
        return new MockSerialDiferentialDriveActuators(component.getIotElement().getPosition(), SysKb.getMockStringSorce(MockSerialAdapter.getInstance()));   
    }

}
