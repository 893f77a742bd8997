/*
 * Maps the eight pins GPIO_00 to GPIO_07 to the pin number strings written into pi-blaster
 * commands; any other pin gives null, and a null pin makes the switch throw NullPointerException.
 */
package it.zenvetec.iot.device.piblaster.servo;

import it.zenvetec.iot.models.configurationData.RaspiGpioPin;

public class Pi4jPinToPiBlaster {


    public static String pinToPiBlaster( RaspiGpioPin pin){

        switch (pin){

            case GPIO_00 : return "17";
            case GPIO_01 : return "18";
            case GPIO_02 : return "27";
            case GPIO_03 : return "22";
            case GPIO_04 : return "23";
            case GPIO_05 : return "24";
            case GPIO_06 : return "25";
            case GPIO_07 : return "4" ;
        }
        return null;
    }


}
