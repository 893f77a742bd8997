/*
 * Static entry point that maps a component configuration to a mock device. The actuator getter
 * delegates to MockserialActuatorsConfigurator, and every sensor getter delegates to the matching
 * method of MockserialSensorConfigurator, passing both arguments through unchanged. Nothing is
 * built, cached or checked here. What a call returns, including for a null configuration, is
 * decided by the delegate.
 */
package it.zenvetec.iot.comp.mock;

import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.sensors.ISensorDevice;

/**
 * Holds only static methods and no state, so its calls need no particular order.
 */
public class ComponentConfigurator {

    /**
     * Unlike the sensor getters below, this one goes to the actuator configurator; both arguments
     * are forwarded as they are.
     */
    public static IActuatorsDevice getActuatorsDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        return MockserialActuatorsConfigurator.getActuatorsDevice(component, componentsContainer);
    }
    
    /**
     * Each sensor getter returns the device for the component's position; componentsContainer is
     * accepted for signature compatibility but not read.
     */
    public static ISensorDevice<ILineSensorData> getLineSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        return MockserialSensorConfigurator.getLineSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        return MockserialSensorConfigurator.getMagnetometerSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        return MockserialSensorConfigurator.getImpactSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IColorSensorData> getColorSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        return MockserialSensorConfigurator.getColorSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        return MockserialSensorConfigurator.getDistanceSensorDevice(component, componentsContainer);
    }

    /**
     * Like every getter here, the result is typed by the generic parameter of ISensorDevice, so
     * callers need no cast.
     */
    public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        return MockserialSensorConfigurator.getRotationSensorDevice(component, componentsContainer);
    }

}
