/*
 * Turns a servo element's key=value configuration strings into a PiBlasterServo. getServoDevice
 * takes the element's position, and getIServoConfigurationGpio parses pos0, pos180 and pin through
 * getValByKey and checks the pin against Pi4jPinToPiBlaster. The parsed values then feed the servo
 * constructor. Parsing failures are printed and give null instead of an exception.
 */
package it.zenvetec.iot.device.piblaster.servo;

import it.zenvetec.iot.device.piblaster.servo.configurationData.IServoConfigurationGpio;
import it.zenvetec.iot.device.piblaster.servo.configurationData.ServoConfigurationGpio;
import it.zenvetec.iot.executors.motor.IMotorDevice;
import it.zenvetec.iot.executors.servo.IServoDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.sensorData.IPosition;

public class DeviceConfigurator {

	public static final String POS0 = ".pos0";
	public static final String POS180 = ".pos180";
	public static final String PIN = ".pin";

	public static IServoDevice getServoDevice(IIotElementConfiguration config, IIotElementsContainer container) {

		IPosition position = config.getIotElement().getPosition();
		IServoConfigurationGpio servoConf = getIServoConfigurationGpio(position, config.getConfig());
		// a wrong configuration leaves the servo without a device
		if (servoConf == null) return null;
		return new PiBlasterServo(position, servoConf.getGpio(), servoConf.getPos180(), servoConf.getPos0());
	}

	/**
	 * A missing key makes new Double throw, and an unmapped pin raises an explicit exception, so
	 * each failure reaches the one catch and leaves the result null.
	 */
	public static IServoConfigurationGpio getIServoConfigurationGpio(IPosition position, String config[]) {
		IServoConfigurationGpio configurationGpio=null;
		try {
			double pos0 = new Double(getValByKey(POS0,config));
			double pos180 = new Double(getValByKey(POS180,config));
			RaspiGpioPin pin = RaspiGpioPin.getByName(getValByKey(PIN,config));

			if (Pi4jPinToPiBlaster.pinToPiBlaster(pin)==null)
				throw new Exception();

			configurationGpio = new ServoConfigurationGpio(pin,pos180,pos0);
			System.out.println("servo device "+configurationGpio);

		}catch (Exception e){
			System.out.println("Wrong piblaster.servo configuration");
			System.out.println("Mandatory parameters are pos0, pos180, pin");
		}
		return configurationGpio;
	}

	/**
	 * Returns the text after the first '=' of the first entry that contains key plus '=';
	 * "s1.pos0=0.05" with key ".pos0" gives "0.05". Text after a second '=' is dropped, and no
	 * match gives null.
	 */
	private static String getValByKey( String key  , String config []){
		for (String s:config) {
			if (s.contains(key+"="))
				return s.split("=")[1];
		}
		return null;
	}

	public static IMotorDevice getMotorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		System.out.println("servo device getMotorDevice WAIT A MOMENT ...");
		return null;
	}
}
