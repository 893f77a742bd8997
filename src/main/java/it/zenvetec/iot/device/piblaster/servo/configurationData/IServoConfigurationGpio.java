/*
 * Read-only view of a parsed servo configuration: its pin, the pos0 and pos180 values, and a text
 * form.
 */
package it.zenvetec.iot.device.piblaster.servo.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public interface IServoConfigurationGpio {

    public RaspiGpioPin getGpio();
    public double getPos180();
    public double getPos0();
    public String getDefStringRep();

}
