package it.zenvetec.iot.comp.mockserial;

import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentConfiguration;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentsContainer;
import it.zenvetec.iot.sensor.ISensorDevice;

/**
 * Entry point for the mock serial component: every getter only delegates to the actuator or sensor
 * configurator of this package, passing both arguments through unchanged.
 */
public class ComponentConfigurator {

    /**
     * Returns a differential-drive actuator bound to the shared mock string source, so wheel
     * commands end up printed rather than sent to hardware.
     */
    public static IActuatorsDevice getActuatorsDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return MockserialActuatorsConfigurator.getActuatorsDevice(component, componentsContainer);
    }
    
    /**
     * Each sensor getter returns the device for the component's position; componentsContainer is
     * accepted for signature compatibility but not read by the callees shown.
     */
    public static ISensorDevice<ILineSensorData> getLineSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return MockserialSensorConfigurator.getLineSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return MockserialSensorConfigurator.getMagnetometerSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return MockserialSensorConfigurator.getImpactSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IColorSensorData> getColorSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return MockserialSensorConfigurator.getColorSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return MockserialSensorConfigurator.getDistanceSensorDevice(component, componentsContainer);
    }

    public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        return MockserialSensorConfigurator.getRotationSensorDevice(component, componentsContainer);
    }

}
