/*
 * Hands out mock sensor devices for configured elements, with one static factory per sensor kind.
 * Each factory asks the matching multi-device on MockSerialAdapter for the device at the element's
 * position. It then calls SysKb.getMockStringSorce with the shared adapter instance and drops the
 * result, so that call matters only for its effect. No state is kept here, so the factories can be
 * called in any order.
 */
package it.zenvetec.iot.comp.mock;

import it.zenvetec.iot.comp.mock.imp.MockSerialAdapter;
import it.zenvetec.iot.comp.mock.imp.SysKb;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.sensors.ISensorDevice;

public class MockserialSensorConfigurator {

    // LINE SENSORS

    public static ISensorDevice<ILineSensorData> getLineSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        // Position is the only key handed to the multi-device, so the component's other settings
        // have no effect on which device comes back.
        ISensorDevice<ILineSensorData> lineSensor = MockSerialAdapter.getLineMultiDevice().getSerialSensorDevice(component.getIotElement().getPosition());
        // The returned source is discarded. This call runs after the lookup, on every factory call
        // rather than once, and it gets the same singleton adapter each time.
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return lineSensor;
    }

    // MAGNETOMETER SENSORS 
    
    public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        // Same lookup as for line sensors, against the magnetometer multi-device.
        ISensorDevice<IMagnetometerSensorData> magnetometerMultiDevice = MockSerialAdapter.getMagnetometerMultiDevice().getSerialSensorDevice(component.getIotElement().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return magnetometerMultiDevice;
    }

    // IMPACT SENSORS
    
    public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        // Impact readings come from their own multi-device, keyed by the same position value.
        ISensorDevice<IImpactSensorData> impactMultiDevice = MockSerialAdapter.getImpactMultiDevice().getSerialSensorDevice(component.getIotElement().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
    	return impactMultiDevice;
    }

    // COLOR SENSOR 
    
    public static ISensorDevice<IColorSensorData> getColorSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        // Color devices follow the same position-keyed lookup.
        ISensorDevice<IColorSensorData> colorMultiDevice = MockSerialAdapter.getColorMultiDevice().getSerialSensorDevice(component.getIotElement().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return colorMultiDevice;
    }

    // DISTANCE SENSOR
    
    public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        // Distance devices follow the same position-keyed lookup.
        ISensorDevice<IDistanceSensorData> distanceMultiDevice = MockSerialAdapter.getDistanceMultiDevice().getSerialSensorDevice(component.getIotElement().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return distanceMultiDevice;
    }

    // ROTATION SENSOR

    public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(IIotElementConfiguration component, IIotElementsContainer componentsContainer) {
        // Same pattern; note the mock source never emits a rotation string, so this device
        // receives no data from it.
        ISensorDevice<IRotationSensorData> rotationMultiDevice = MockSerialAdapter.getRotationMultiDevice().getSerialSensorDevice(component.getIotElement().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return rotationMultiDevice;
    }

    
}
