/*
 * Builds sensor devices for an HMC5883L from an element configuration. Both public factories take
 * the element's position, parse X, Y and Z offsets from its config strings and get the shared chip
 * handle from I2CUtilsKb with those offsets. They then wrap that handle as either a magnetometer
 * device or a rotation (heading) device. Because I2CUtilsKb keeps a single instance, offsets
 * parsed on a later call never reach the chip object already built.
 */
package it.zenvetec.iot.device.hmc5883l;

import it.zenvetec.iot.device.hmc5883l.impl.I2CUtilsKb;
import it.zenvetec.iot.device.hmc5883l.impl.IHmc5883l;
import it.zenvetec.iot.device.hmc5883l.impl.MagnetometerHmc5883lDevice;
import it.zenvetec.iot.device.hmc5883l.impl.RotationSensorHmc5883lDevice;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.ISensorDevice;

/**
 * The Class DeviceConfigurator.
 */
public class DeviceConfigurator {

	public static final String OFFSET = ".offset";

	public static final String X = ".x";
	
	public static final String Y = ".y";

	public static final String Z = ".z";
	
	public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(
			IIotElementConfiguration configuration, IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		IHmc5883lConfiguration hmcConf = getIhmc5883lConfiguration(configuration.getConfig());
		System.out.println("DeviceConfigurator "
				+ "getMagnetometerSensorDevice offX="+hmcConf.getOffsetX()+" offY="+hmcConf.getOffsetY()+" offZ="+hmcConf.getOffsetZ());
		IHmc5883l hmc5883l = I2CUtilsKb.getHmc5883l(hmcConf.getOffsetX(),hmcConf.getOffsetY(),hmcConf.getOffsetZ());
		return new MagnetometerHmc5883lDevice(hmc5883l, position);
	}
	
	public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(
			IIotElementConfiguration configuration, IIotElementsContainer container) {
		IPosition position = configuration.getIotElement().getPosition();
		IHmc5883lConfiguration hmcConf = getIhmc5883lConfiguration(configuration.getConfig());
		IHmc5883l hmc5883l = I2CUtilsKb.getHmc5883l(hmcConf.getOffsetX(),hmcConf.getOffsetY(),hmcConf.getOffsetZ());
		return new RotationSensorHmc5883lDevice(hmc5883l,position);
	}
	
	/**
	 * Each axis is parsed separately, so a missing key (getValByKey returns null) or a non-integer
	 * value sets only that axis to 0. For example ["a.offset.x=12", "a.offset.y=abc"] gives
	 * offsets 12, 0, 0.
	 */
	private static IHmc5883lConfiguration getIhmc5883lConfiguration(final String [] config) { 
		int x = 0;
		int y = 0;
		int z = 0;		
		try {
			x = new Integer(getValByKey(OFFSET + X, config));
		} catch (Exception e) {
		}
		try {
			y = new Integer(getValByKey(OFFSET + Y, config));
		} catch (Exception e) {
		}
		try {
			z = new Integer(getValByKey(OFFSET + Z, config));
		} catch (Exception e) {
		}
		return new Hmc5883lConfiguration(x,y,z);
	}

	/**
	 * Returns the text after the first '=' of the first entry that contains the key followed by
	 * '=', or null when no entry matches. Matching is by substring, so any prefix may come before
	 * the key.
	 */
	private static String getValByKey(final String key, final String [] config) {
		for(String string : config){
			if(string.contains(key+"=")){
				return string.split("=")[1];
			}
		}
		return null;
	}
	
}
