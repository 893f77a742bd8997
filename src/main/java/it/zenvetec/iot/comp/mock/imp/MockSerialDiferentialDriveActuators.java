/*
 * Turns a chassis command into two integer wheel speeds and passes them to a single-source
 * actuator interface. The first wheel in the command is treated as left and the second as right.
 * Each speed value maps to a signed number: positive for the F values, negative for the R values
 * and 0 for any other. For example, a command with FHIGH and then RLOW calls execute(9, -5).
 */
package it.zenvetec.iot.comp.mock.imp;

import it.zenvetec.iot.comp.serial.impl.ISingleSorceDifferentialDriveActuators;
import it.zenvetec.iot.executors.actuators.ActuatorsDevice;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.models.commands.wheel.WheelSpeedValue;
import it.zenvetec.iot.models.commands.wheel.IChassisCommand;
import it.zenvetec.iot.models.sensorData.IPosition;

public class MockSerialDiferentialDriveActuators extends ActuatorsDevice implements IActuatorsDevice {

    /**
     * Set once in the constructor and never reassigned; every translated command goes to it.
     */
    private ISingleSorceDifferentialDriveActuators actuators;
    
    public MockSerialDiferentialDriveActuators(IPosition position, ISingleSorceDifferentialDriveActuators actuators) {
        super(position);
        this.actuators = actuators;
    }

    @Override
    public void execute(IChassisCommand wheelCommand) {
        try {
            int left = wheelSpeedValueToInt(wheelCommand.getIWheels().get(0).getSpeed().getSpeed());
            int right = wheelSpeedValueToInt(wheelCommand.getIWheels().get(1).getSpeed().getSpeed());
            // Any exception, including a null part of the command, drops the command and is printed.
            this.actuators.execute(left, right);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int wheelSpeedValueToInt(WheelSpeedValue wheelSpeedValue) {

        // A null wheelSpeedValue throws NullPointerException here, and the catch in execute
        // handles it.
        switch (wheelSpeedValue) {
        case FHIGH:
            return 9;
        case FMEDIUM:
            return 7;
        case FLOW:
            return 5;
        case RHIGH:
            return -9;
        case RMEDIUM:
            return -7;
        case RLOW:
            return -5;
        default:
            return 0;
        }
    }
    
}
