package it.zenvetec.iot.comp.mockserial;

import it.zenvetec.iot.comp.mockserial.imp.MockSerialAdapter;
import it.zenvetec.iot.comp.mockserial.imp.MockSerialDiferentialDriveActuators;
import it.zenvetec.iot.comp.mockserial.imp.SysKb;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentConfiguration;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentsContainer;

public class MockserialActuatorsConfigurator {
    
    /**
     * Creates a new actuator per call, but all of them share the single mock source held by SysKb.
     * The container argument is not used.
     */
    public static IActuatorsDevice getActuatorsDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return new MockSerialDiferentialDriveActuators(component.getComponent().getPosition(), SysKb.getMockStringSorce(MockSerialAdapter.getInstance()));   
    }

}
