/*
 * Builds a magnetometer device and a heading device for one HMC5883L from an element's
 * configuration. Each factory takes the element position, parses per-axis offsets from the
 * key=value strings in the config array, and gets the sensor through I2CUtilsKb.getHmc5883l. That
 * call caches a single instance, so both device types share it and only the offsets from the first
 * call reach it. The new device then starts its own polling.
 */
package it.zenvetec.iot.comp.hmc5883l;

import it.zenvetec.iot.comp.hmc5883l.impl.I2CUtilsKb;
import it.zenvetec.iot.comp.hmc5883l.impl.IHmc5883l;
import it.zenvetec.iot.comp.hmc5883l.impl.MagnetometerHmc5883lDevice;
import it.zenvetec.iot.comp.hmc5883l.impl.RotationSensorHmc5883lDevice;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.sensors.ISensorDevice;

public class ComponentConfigurator {
    /**
     * These suffixes are joined into the lookup keys ".offset.x", ".offset.y" and ".offset.z".
     */
    public static final String OFFSET = ".offset";
    public static final String X = ".x";
    public static final String Y = ".y";
    public static final String Z = ".z";

    public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
        IPosition position = configuration.getIotElement().getPosition();
        IHmc5883lConfiguration hmcConf = getIhmc5883lConfiguration(configuration.getConfig());
        // Once the shared instance exists, these offsets are ignored.
        IHmc5883l hmc5883l = I2CUtilsKb.getHmc5883l(hmcConf.getOffsetX(), hmcConf.getOffsetY(), hmcConf.getOffsetZ());
        return new MagnetometerHmc5883lDevice(hmc5883l, position);
    }
    public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(IIotElementConfiguration configuration, IIotElementsContainer container) {
        IPosition position = configuration.getIotElement().getPosition();
        IHmc5883lConfiguration hmcConf = getIhmc5883lConfiguration(configuration.getConfig());
        IHmc5883l hmc5883l = I2CUtilsKb.getHmc5883l(hmcConf.getOffsetX(), hmcConf.getOffsetY(), hmcConf.getOffsetZ());
        return new RotationSensorHmc5883lDevice(hmc5883l, position);
    }

    private static IHmc5883lConfiguration getIhmc5883lConfiguration(String[] config) {
        int x = 0,y = 0,z = 0;
        /* A missing or malformed offset leaves the default of 0 */
        try {
            x = new Integer(getValByKey(OFFSET+X, config));
        }
        catch (Exception e){}
        try {
            y = new Integer(getValByKey(OFFSET+Y, config));
        }
        catch (Exception e){}
        try {
            z = new Integer(getValByKey(OFFSET+Z, config));
        }
        catch (Exception e){}
        // Example: config {"hmc.offset.x=12", "hmc.offset.y=-3"} gives offsets 12, -3 and 0.
        return new Hmc5883lConfiguration(x,y,z);
    }

    /*
     * Get the param value from a key passed in input
     */
    private static String getValByKey(String key, String[] config) {
        for (String string : config) {
            // This is a substring match, so the first entry that contains the key anywhere wins.
            if ( string.contains(key + "=")) {
                // An entry such as "a.offset.x=" splits to a single element and throws here, and
                // the caller then keeps 0.
                return string.split("=")[1];
            }
        }
        return null;
    }
}
