/*
 * Builds a PiBlasterServo360 motor from a continuous servo element's key=value configuration
 * strings. getMotorDevice takes the element's position, and getIServoConfigurationGpio parses
 * pos0, pos180 and pin through getValByKey and checks the pin against this package's
 * Pi4jPinToPiBlaster. Any failure is printed and gives null, so no device is built.
 */
package it.zenvetec.iot.device.piblaster.servo360;

import it.zenvetec.iot.device.piblaster.servo360.configurationData.IServo360Configuration;
import it.zenvetec.iot.device.piblaster.servo360.configurationData.Servo360Configuration;
import it.zenvetec.iot.executors.motor.IMotorDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.sensorData.IPosition;

public class DeviceConfigurator {

	public static final String POS0 = ".pos0";
	public static final String POS180 = ".pos180";
	public static final String PIN = ".pin";
	public static final String MAX_SPD = ".max_speed";

	public static IMotorDevice getMotorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		IServo360Configuration servoConf = getIServoConfigurationGpio(position, configuration.getConfig());
		// a wrong configuration leaves the motor without a device
		if (servoConf == null) return null;
		return new PiBlasterServo360(position, servoConf.getGpio(), servoConf.getPos180(), servoConf.getPos0());
	}

	public static IServo360Configuration getIServoConfigurationGpio(IPosition position, String config[]) {
		IServo360Configuration configuration = null;
		try {
			// A missing key makes new Double throw, and an unmapped or null pin throws as well, so
			// every failure lands in the catch and the result stays null.
			double pos0 = new Double(getValByKey(POS0, config));
			double pos180 = new Double(getValByKey(POS180, config));
			RaspiGpioPin pin = RaspiGpioPin.getByName(getValByKey(PIN, config));
			if (Pi4jPinToPiBlaster.pinToPiBlaster(pin) == null)
				throw new Exception();
			getValByKey(MAX_SPD, config);
			configuration = new Servo360Configuration(pin, pos180, pos0, 0);
		} catch (Exception e) {
			System.out.println("Wrong piblaster.servo configuration");
			System.out.println("Mandatory parameters are pos0, pos180, pin");
		}
		return configuration;
	}

	/**
	 * Returns the text after the first '=' of the first entry that contains key plus '=';
	 * "m.pin=GPIO_01" with key ".pin" gives "GPIO_01", and no match gives null.
	 */
	private static String getValByKey(String key, String config[]) {
		for (String s : config) {
			if (s.contains(key + "="))
				return s.split("=")[1];
		}
		return null;
	}
}
