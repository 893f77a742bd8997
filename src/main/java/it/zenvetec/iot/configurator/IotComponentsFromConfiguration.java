/*
 * Turns each element configuration into a hardware device and attaches it to the matching logical
 * component. For each configuration it picks a factory class by implementation name and calls that
 * class's static get…Device method through reflection. The call receives the configuration and,
 * for composite components, a container of the logical parts fetched from LogicalComponentFactory.
 * A sensor device is linked both ways: the sensor gets the device, and the device gets its logical
 * sensor. An executor only receives its device.
 */
package it.zenvetec.iot.configurator;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.executors.IExecutorDev;
import it.zenvetec.iot.executors.actuators.Actuators;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.executors.baseRobot.BaseRobot;
import it.zenvetec.iot.executors.baseRobot.IBaseRobotDevice;
import it.zenvetec.iot.executors.gimbal.Gimbal;
import it.zenvetec.iot.executors.gimbal.IGimbalDevice;
import it.zenvetec.iot.executors.led.ILedDevice;
import it.zenvetec.iot.executors.led.Led;
import it.zenvetec.iot.executors.motor.IMotorDevice;
import it.zenvetec.iot.executors.motor.Motor;
import it.zenvetec.iot.executors.servo.IServoDevice;
import it.zenvetec.iot.executors.servo.Servo;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IIotElementsContainer;
import it.zenvetec.iot.iotElement.configuration.IotElementsContainer;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.ISensorDevice;
import it.zenvetec.iot.sensors.Sensor;
import it.zenvetec.iot.sensors.buttonSensor.ButtonSensor;
import it.zenvetec.iot.sensors.colorSensor.ColorSensor;
import it.zenvetec.iot.sensors.distanceSensor.DistanceSensor;
import it.zenvetec.iot.sensors.impactSensor.ImpactSensor;
import it.zenvetec.iot.sensors.lineSensor.LineSensor;
import it.zenvetec.iot.sensors.magnetometerSensor.MagnetometerSensor;
import it.zenvetec.iot.sensors.revolutionSensor.RevolutionSensor;
import it.zenvetec.iot.sensors.rotationSensor.RotationSensor;
import it.zenvetec.iot.sensors.speedSensor.SpeedSensor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class IotComponentsFromConfiguration {
	/**
	 * The device factory is tried first as DEVICE_PACKAGENAME + implementation + "." +
	 * DEVICE_FACTORYNAME, and the component factory is the fallback.
	 */
	public static final String PACKAGENAME = "it.zenvetec.iot.comp.";
	public static final String FACTORYNAME = "ComponentConfigurator";
	public static final String DEVICE_PACKAGENAME = "it.zenvetec.iot.device.";
	public static final String DEVICE_FACTORYNAME = "DeviceConfigurator";
	
	/**
	 * Configurations are processed in the set's iteration order. Any reflection failure stops the
	 * loop and reaches the caller.
	 */
	static void createComponents( Set<IIotElementConfiguration> configurations ) throws NoSuchMethodException, SecurityException, ClassNotFoundException,
	IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		for ( IIotElementConfiguration configuration : configurations ) {
			System.out.println("createComponents " + configuration.getDefStringRep());

			// This one type name decides both the factory method name and whether the sensor or
			// the executor branch runs.
			String type = configuration.getIotElement().getElementType().getName();
			String factoryName = DEVICE_PACKAGENAME + configuration.getImplementation() + "." + DEVICE_FACTORYNAME;
			// The method name adds "Sensor" only for sensor types, e.g. a sensor type named
			// "distance" gives "getDistanceSensorDevice" and an executor "motor" gives
			// "getMotorDevice". The implementation "x" gives the factory
			// "it.zenvetec.iot.device.x.DeviceConfigurator".
			String methodName = "get" + capitalize(type) + (SensorType.getByName(type)!=null ? "Sensor" : "" ) + "Device";
			System.out.println("createComponents factoryName=" + factoryName);
			System.out.println("createComponents methodName=" + methodName);
			ClassLoader classLoader = IotComponentsFromConfiguration.class.getClassLoader();
			//the devices for the component
			ISensorDevice<?> deviceSens = null;
			IExecutorDev<?> device = null;
			//the components contained by the composite component 
			IIotElementsContainer container = null;
			// Only a configuration that lists elements gets a container; otherwise null is passed
			// to the factory method.
			if( configuration.getElements().size() != 0 ) {
				List<IExecutor<?>> executors = new ArrayList<IExecutor<?>>();
			    List<ISensor<?>> sensors = new ArrayList<ISensor<?>>();
				for(IIotElement compEl : configuration.getElements()) { 
					// Each part is looked up both as a sensor and as an executor, using the
					// composite's shared flag, and only non-null results are kept.
					ISensor<?> elS = LogicalComponentFactory.getSensor(compEl, configuration.isShared());
					if ( elS != null ) sensors.add(elS);
					IExecutor<?> elD = LogicalComponentFactory.getExecutor(compEl, configuration.isShared());
					if ( elD != null ) executors.add(elD);
				}
				container = new IotElementsContainer(sensors.toArray(new ISensor[sensors.size()]), executors.toArray(new IExecutor[executors.size()]));
			}
			//load the class Factory for generate the component with the chosen implementation
			Method method = factoryClass(factoryName, configuration.getImplementation(), classLoader).getMethod(methodName, IIotElementConfiguration.class, IIotElementsContainer.class);
			System.out.println("createComponents =>" + SensorType.getByName(type));
			if( SensorType.getByName(type) != null ) {
				//is a sensor component device
				deviceSens = (ISensorDevice<?>) method.invoke(null, configuration, container);
				Sensor<?> sensor = LogicalComponentFactory.getSensor(configuration.getIotElement(), configuration.isShared() );
				attachDevToSensor(deviceSens, sensor);
			}
			else {
				//is an executor component device
				device = (IExecutorDev<?>) method.invoke(null, configuration, container);
				IExecutor<?> logicComponent = LogicalComponentFactory.getExecutor(configuration.getIotElement(), configuration.isShared() );
				attachDevToExecutor(device, logicComponent);
			}
			
		}
	}
	
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private static void attachDevToExecutor (IExecutorDev<?> device , IExecutor<?> outcomp) {
		if(device != null) {
    		switch(ExecutorType.getByName(device.getElementType().getName())) {
				case MOTOR: ((Motor) outcomp).setExecutorDev((IMotorDevice)device);
					break;
				case SERVO: ((Servo) outcomp).setExecutorDev((IServoDevice)device);
					break;
				case BASEROBOT: ((BaseRobot) outcomp).setExecutorDev((IBaseRobotDevice)device);
					break;
				case ACTUATORS: ((Actuators) outcomp).setExecutorDev((IActuatorsDevice)device);
					break;
				case GIMBAL: ((Gimbal) outcomp).setExecutorDev((IGimbalDevice)device);
					break;
				case LED: ((Led) outcomp).setExecutorDev((ILedDevice)device);
					break;
				default: break;	
			}
    	}
    }
	
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private static void attachDevToSensor(ISensorDevice<?> device , Sensor<?> sensor) {
    	if(device != null) {
    		((Sensor) sensor).setSensorDevice(device);
    		switch(device.getSensorType()) {
				case DISTANCE: ((ISensorDevice) device).setLogicalSensor( (DistanceSensor) sensor); 
					break;
				case LINE: ((ISensorDevice) device).setLogicalSensor( (LineSensor) sensor); 
					break;
				case COLOR: ((ISensorDevice) device).setLogicalSensor( (ColorSensor) sensor); 
					break;
				case ROTATION: ((ISensorDevice) device).setLogicalSensor( (RotationSensor) sensor); 
					break;	
				case MAGNETOMETER: ((ISensorDevice) device).setLogicalSensor( (MagnetometerSensor) sensor); 
					break;		
				case IMPACT: ((ISensorDevice) device).setLogicalSensor( (ImpactSensor) sensor); 
					break;
				case REVOLUTION: ((ISensorDevice) device).setLogicalSensor( (RevolutionSensor) sensor); 
					break;
				case SPEED: ((ISensorDevice) device).setLogicalSensor( (SpeedSensor) sensor); 
					break;
				case BUTTON: ((ISensorDevice) device).setLogicalSensor( (ButtonSensor) sensor); 
					break;
				default: break;	
			} 
    	}
    }
    
	/**
	 * The device factory of the implementation, or its component factory where it has none.
	 */
	private static Class<?> factoryClass(String factoryName, String implementation, ClassLoader classLoader) throws ClassNotFoundException {
		try {
			return classLoader.loadClass(factoryName);
		} catch (ClassNotFoundException e) {
			return classLoader.loadClass(PACKAGENAME + implementation + "." + FACTORYNAME);
		}
	}

    /**
     * Only the first character is upper-cased, e.g. "motor" gives "Motor". An empty string throws
     * StringIndexOutOfBoundsException.
     */
    private static String capitalize(String string) {
    	System.out.println("capitalize " + string);
    	return Character.toUpperCase(string.charAt(0)) + string.substring(1);
    }
}
