package it.zenvetec.iot.configurator;

import it.zenvetec.iot.executors.Executor;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.iotElement.IIotElementType;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.sensors.Sensor;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This Class is used to create PHISICAL sensors and executors.
 * Each logical sensor uses this Factory to obtain its corresponding
 * phisical sensor.
 * It manages the sharing and creation of physical sensor
 */
public class LogicalComponentFactory {
	
	/**
	 * Every sensor ever created, shared by all callers in the process. Lookups match on type name
	 * and position string, both ignoring case, so each type and position pair maps to one
	 * instance.
	 */
	private static Set<Sensor<?>> sensorsSet = new HashSet<Sensor<?>>();
	private static Set<Executor<?>> executorsSet = new HashSet<Executor<?>>();
	/**
	 * Elements requested with shared=false. The check is by type name and position, so one private
	 * request hides every sensor or executor with that pair from the shared sets.
	 */
	private static Set<IIotElement> privateComponents = new HashSet<IIotElement>();
	
	
	/**
	 * Get a sensor corresponding to a given component. Get the sensor
	 *  if it was already created, or create a new sensor.
	 * @param component
	 * @return the sensor, or null if the component is not a sensor or it cannot be created
	 */
	private static Sensor<?> getSensor(IIotElement component){
		String compType = component.getElementType().getName();
		
		// Non-sensor types return null before the position is read, so any element can be passed
		// here.
		if(SensorType.getByName(compType)==null) {
			return null;
		}
		
		String compPosition = component.getPosition().getDefStringRep();
		
		Iterator<Sensor<?>> it = sensorsSet.iterator();
		
		Sensor<?> sensor;
		String sensorPosition;
		String sensorType;
		
		// query the set of sensors looking for the required sensors
		while(it.hasNext()) {
			sensor = it.next();
			sensorPosition = sensor.getPosition().getDefStringRep();
			sensorType = sensor.getSensorType().getName();
			
			// Both comparisons ignore case, so a type or position that differs only in letter case
			// reuses the same instance.
			if((sensorPosition.equalsIgnoreCase(compPosition)) &&
					(sensorType.equalsIgnoreCase(compType))) {
				return sensor;
			}
		}
		
		// if the sensor was not found, create it
		Sensor<?> sensor1 = typeToSensor(component.getPosition(),SensorType.getByName(compType));
		// A failed creation is not cached, so the next request for the same pair tries reflection
		// again.
		if(sensor1!=null) {
			sensorsSet.add(sensor1);
		}		
		return sensor1;
	}

	/**
	 * Each time that this Sensor is requested with shared=false, the sensor will be
	 * registered as private. Sensors are considered shared by default
	 * @param component
	 * @param shared
	 * @return the sensor for the component
	 */
	public static Sensor<?> getSensor(IIotElement component, boolean shared){
		if(!shared) {
			// The mark is added before lookup and stays even if creation then fails. Nothing here
			// ever removes it.
			privateComponents.add(component);
		}
		return LogicalComponentFactory.getSensor(component);
	}

	/**
	 * Get the sensors that are not private
	 * @return the shared sensors
	 */
	public static Set<Sensor<?>> getSharedSensors() {
		// Builds a new set on each call. Each sensor is checked against every private entry.
		Set<Sensor<?>> sharedSensorsSet = new HashSet<>();
		for(Sensor<?> sensor : LogicalComponentFactory.sensorsSet) {
			if(!LogicalComponentFactory.isPrivate(sensor)) {
				sharedSensorsSet.add(sensor);
			}
		}
		return sharedSensorsSet;
	}
	
	private static boolean isPrivate(Sensor<?> sensor) {
		Iterator<IIotElement> it = LogicalComponentFactory.privateComponents.iterator();
		IIotElement component;
		while(it.hasNext()) {
			component = it.next();
			if((sensor.getSensorType().getName().equalsIgnoreCase(component.getElementType().getName()))
				&& sensor.getPosition().getDefStringRep().equalsIgnoreCase(
						component.getPosition().getDefStringRep())) {
				return true;
			}
		}
		return false;
	}


	
	/**
	 * Get the shared executors
	 * @return the executors that are not private
	 */
	public static Set<Executor<?>> getSharedExecutors() {
		Set<Executor<?>> sharedExecutorsSet = new HashSet<>();
		for(Executor<?> outComp : LogicalComponentFactory.executorsSet) {
			if(!LogicalComponentFactory.isPrivate(outComp)) {
				sharedExecutorsSet.add(outComp);
			}
		}
		return sharedExecutorsSet;
	}
	
	private static boolean isPrivate(Executor<?> outComp) {
		Iterator<IIotElement> it = LogicalComponentFactory.privateComponents.iterator();
		IIotElement component;
		while(it.hasNext()) {
			component = it.next();
			if((outComp.getElementType().getName().equalsIgnoreCase(component.getElementType().getName()))
				&& outComp.getPosition().getDefStringRep().equalsIgnoreCase(
						component.getPosition().getDefStringRep())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each time that this Executor is requested with shared=false, the executor will be
	 * registered as private. Executors are considered shared by default
	 * @param component
	 * @param shared
	 * @return the executor for the component
	 */
	public static Executor<?> getExecutor(IIotElement component, boolean shared){
		if(!shared) {
			privateComponents.add(component);
		}
		return LogicalComponentFactory.getExecutor(component);
	}

	/**
	 * Get the executor corresponding to the given component. Get the corresponding executor
	 * if it was already created, or create a new one.
	 * @param component
	 * @return a executor
	 */
	private static Executor<?> getExecutor(IIotElement component){
		String compType = component.getElementType().getName();
		
		if(ExecutorType.getByName(compType)==null) {
			return null;
		}
		
		String compPosition = component.getPosition().getDefStringRep();
		
		Iterator<Executor<?>> it = LogicalComponentFactory.executorsSet.iterator();
		
		Executor<?> executor;
		String executorPosition;
		String executorType;
		
		while(it.hasNext()) {
			executor = it.next();
			executorPosition = executor.getPosition().getDefStringRep();
			executorType = executor.getElementType().getName();
			
			if((executorPosition.equalsIgnoreCase(compPosition)) &&
					(executorType.equalsIgnoreCase(compType))) {
				return executor;
			}
		}
		
		Executor<?> executor1 = typeToExecutor(component.getPosition(),ExecutorType.getByName(compType));
		if(executor1!=null) {
			LogicalComponentFactory.executorsSet.add(executor1);
		}
		return executor1;
	}
	
	// creates the executor by reflection from its type name
	private static Executor<?> typeToExecutor(IPosition position, ExecutorType type) {
		Executor<?> executor = null;
		
		try {
			// The implementation needs a public constructor taking exactly one IPosition. Any
			// failure (missing class, missing constructor or a throwing constructor) is printed
			// and null is returned.
			Class<?> exeClass = Class.forName(iotClassName(type));
			Constructor<?> c = exeClass.getConstructor(IPosition.class);
			executor = (Executor<?>) c.newInstance(position);
			
		} catch (Exception e) {
			System.out.println(iotClassName(type));
			e.printStackTrace();
		}
		return executor;
		
	}

	// creates the sensor by reflection from its type name
	private static Sensor<?> typeToSensor(IPosition position, SensorType type) {
		Sensor<?> sensor = null;
		
		try {
			Class<?> sensorClass = Class.forName(iotClassName(type));
			Constructor<?> c = sensorClass.getConstructor(IPosition.class);
			sensor = (Sensor<?>) c.newInstance(position);
			
		} catch (Exception e) {
			System.out.println(iotClassName(type));
			e.printStackTrace();
		}
		return sensor;
		
	}

	// builds the fully qualified class name of the implementation for the given type
	private static String iotClassName(IIotElementType type) {
		// Executor type "motor" gives "it.zenvetec.iot.executors.motor.Motor". Sensor type "sonar"
		// gives "it.zenvetec.iot.sensors.sonarSensor.SonarSensor". Executor names are checked first.
		// A name in neither enum leaves only the package prefix, so Class.forName fails. An empty
		// name throws at charAt(0).
		String exePath = "it.zenvetec.iot.executors.";
		String name = type.getName();
		String capitalizedName = "" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		if(ExecutorType.getByName(type.getName())!=null) {
			exePath = "it.zenvetec.iot.executors.";
			exePath += name + "." +capitalizedName ;
		}else if(SensorType.getByName(type.getName())!=null){
			exePath = "it.zenvetec.iot.sensors.";
			exePath += name +"Sensor." + capitalizedName+"Sensor";
		}
		
		
		return exePath;
		
	}

	public static Set<Sensor<?>> getISensors(){
		// Returns the internal set itself, so callers that change it change the registry.
		return LogicalComponentFactory.sensorsSet;
	}
	
	public static Set<Executor<?>> getExecutors(){
		return LogicalComponentFactory.executorsSet;
	}


}
