/*
 * Holds a servo's pin and its pos0 and pos180 output values, which are set only in the constructor
 * (argument order pin, pos180, pos0). getDefStringRep renders them as "piBlaster servo config(
 * pin(name),pos0(v),pos180(v))" using the pin's getName.
 */
package it.zenvetec.iot.device.piblaster.servo.configurationData;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public class ServoConfigurationGpio implements IServoConfigurationGpio {


    private RaspiGpioPin gpio;
    private double pos180;
    private double pos0;

    public ServoConfigurationGpio(RaspiGpioPin gpio, double pos180, double pos0) {
        this.gpio = gpio;
        this.pos180 = pos180;
        this.pos0 = pos0;
    }


    @Override
    public RaspiGpioPin getGpio() {
        return gpio;
    }

    @Override
    public double getPos180() {
        return pos180;
    }

    @Override
    public double getPos0() {
        return pos0;
    }

    @Override
    public String getDefStringRep(){
        return "piBlaster servo config( pin("+this.gpio.getName()+"),pos0("+this.pos0+"),pos180("+this.pos180+"))";
    }
}
