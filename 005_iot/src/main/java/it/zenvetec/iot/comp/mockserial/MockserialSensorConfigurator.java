package it.zenvetec.iot.comp.mockserial;

import it.zenvetec.iot.comp.mockserial.imp.MockSerialAdapter;
import it.zenvetec.iot.comp.mockserial.imp.SysKb;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentConfiguration;
import it.zenvetec.iot.robotComponent.configuration.IRobotComponentsContainer;
import it.zenvetec.iot.sensor.ISensorDevice;

public class MockserialSensorConfigurator {

    // LINE SENSORS

    public static ISensorDevice<ILineSensorData> getLineSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        // The device is taken from the adapter's line multi-device by position before the source
        // exists, so it is registered ahead of the first emitted string.
        ISensorDevice<ILineSensorData> lineSensor = MockSerialAdapter.getLineMultiDevice().getSerialSensorDevice(component.getComponent().getPosition());
        // Called only for its side effect: the first call anywhere starts the mock source thread
        // and subscribes the adapter to it. The return value is discarded.
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return lineSensor;
    }

    // MAGNETOMETER SENSORS 
    
    public static ISensorDevice<IMagnetometerSensorData> getMagnetometerSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        // Same pattern as the line sensor: fetch by position, then make sure the shared source is
        // running and feeding the adapter.
        ISensorDevice<IMagnetometerSensorData> magnetometerMultiDevice = MockSerialAdapter.getMagnetometerMultiDevice().getSerialSensorDevice(component.getComponent().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return magnetometerMultiDevice;
    }

    // IMPACT SENSORS
    
    public static ISensorDevice<IImpactSensorData> getImpactSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        // Same pattern: the device comes from the impact multi-device, the source is started
        // lazily afterwards.
        ISensorDevice<IImpactSensorData> impactMultiDevice = MockSerialAdapter.getImpactMultiDevice().getSerialSensorDevice(component.getComponent().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
    	return impactMultiDevice;
    }

    // COLOR SENSOR 
    
    public static ISensorDevice<IColorSensorData> getColorSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        // Same pattern for the colour sensor, fed by the "rgb" strings of the mock source.
        ISensorDevice<IColorSensorData> colorMultiDevice = MockSerialAdapter.getColorMultiDevice().getSerialSensorDevice(component.getComponent().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return colorMultiDevice;
    }

    // DISTANCE SENSOR
    
    public static ISensorDevice<IDistanceSensorData> getDistanceSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        // Same pattern for the distance sensor, fed by the "us" strings of the mock source.
        ISensorDevice<IDistanceSensorData> distanceMultiDevice = MockSerialAdapter.getDistanceMultiDevice().getSerialSensorDevice(component.getComponent().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return distanceMultiDevice;
    }

    // ROTATION SENSOR

    public static ISensorDevice<IRotationSensorData> getRotationSensorDevice(IRobotComponentConfiguration component, IRobotComponentsContainer componentsContainer) {
        // Same pattern; note the mock source shown never emits a rotation string, so this device
        // receives no data from it.
        ISensorDevice<IRotationSensorData> rotationMultiDevice = MockSerialAdapter.getRotationMultiDevice().getSerialSensorDevice(component.getComponent().getPosition());
        SysKb.getMockStringSorce(MockSerialAdapter.getInstance());
        return rotationMultiDevice;
    }

    
}
