/*
 * Reads a robot properties file into a string map and derives one element configuration for each
 * configured type and position pair. Every SensorType and every ExecutorType is combined with
 * every PositionValue, and the key "typeName.positionRep" is probed. A value under that key names
 * the implementation. Optional ".private" and ".comp" keys make the element private or composite,
 * and every key under the "typeName.positionRep." prefix goes into the configuration's string
 * array.
 */
package it.zenvetec.iot.configurator;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.iotElement.IIotElement;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.iotElement.configuration.IotElementConfiguration;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class IotConfigurationFromFile  {
	
	/**
	 * If the file cannot be opened or read, the error is printed and the map comes back empty, so
	 * no configurations result.
	 */
	static Map<String, String> loadConfig(String fileName) {
		Properties properties = new Properties();
		Map<String, String> compProperties = new HashMap<String,String>(); 
		try (FileInputStream in = new FileInputStream(fileName)) {
			properties.load(in);
			for(Map.Entry<Object,Object> prop : properties.entrySet()) {
				compProperties.put((String)prop.getKey(),(String)prop.getValue() );
			}
		} 
		catch (IOException e) {e.printStackTrace(); }
		return compProperties;
	}

	/**
	 * Makes one lookup per type and position, sensor types first. Combinations without a key in
	 * the file are skipped.
	 */
	static Set<IIotElementConfiguration> getComponentConfigurations(Map<String, String> compProperties) {
		Set<IIotElementConfiguration> configurations = new HashSet<IIotElementConfiguration>(); 
		for ( SensorType sensorType : SensorType.values() ) {
			for ( PositionValue position : PositionValue.values() ) {
				IIotElement component = new IotElement(new Position(position), sensorType);
				IIotElementConfiguration configuration = getComponentConfiguration( component, compProperties);
				if ( configuration != null ) configurations.add(configuration);
			}	
		}	
		for ( ExecutorType compType : ExecutorType.values() ) {
			for ( PositionValue position : PositionValue.values() ) {
				IIotElement component = new IotElement(new Position(position), compType);
				IIotElementConfiguration configuration = getComponentConfiguration( component, compProperties);
				if ( configuration != null ) configurations.add(configuration);	
			}	
		}
		return configurations;
	}
	
	private static IIotElementConfiguration getComponentConfiguration( IIotElement component, Map<String, String> compProperties  ) {
		IIotElementConfiguration configuration=null;
		// For example, type "distance" with a position whose getDefStringRep() is "front" gives
		// the key "distance.front".
		String key = component.getElementType().getName() + "." + component.getPosition().getDefStringRep();
		String implementation = compProperties.get(key);
		// Elements are shared by default; only ".private" set to "true", in any case, makes them
		// private.
		boolean shared = true;
		if ( implementation != null ) {
			implementation = implementation.trim();
			String privateComp = compProperties.get( key + ".private" );
			if ("true".equalsIgnoreCase(privateComp)) shared = false;
			String[] config = getConfig( compProperties, key );
			// A value such as "line.left,motor.right" yields two parts. Only the whole value is
			// trimmed, so spaces next to a comma stay in the part's name.
			String parts = compProperties.get( key + ".comp");
			if ( parts != null ) {
				parts = parts.trim();
				ArrayList<IIotElement> elements = new ArrayList<IIotElement>();
				if(parts.contains(",")){
					String[] splitParts = parts.split(",");
					for( String element : splitParts) {
						elements.add(stringToComponent(element));
					}
				}
				else {
					elements.add(stringToComponent(parts));
				}
				configuration = new IotElementConfiguration( component, config, implementation, shared,  elements.toArray( new IIotElement[elements.size()] )); 
			}
			else {
				configuration = new IotElementConfiguration( component, config, implementation, shared);
			}
		}
		return configuration;
	}
	
	/**
	 * An unknown name or position ends the process with status 1. An entry without a dot throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static IIotElement stringToComponent( String component ) {
		// The dot is escaped because split takes a regex. Segment 0 is the type name, segment 1 is
		// the position, and any later segments are ignored.
		String[] elem = component.split("\\.");
		String name = elem[0];
		// The Position is built even when the name is unknown; its null value is checked on the
		// next line.
		IPosition position = new Position(PositionValue.getByName(elem[1]));
		if(position.getPositionValue() != null) {
			if (SensorType.getByName(name) != null) {
				return new IotElement(position,SensorType.getByName(name));
			} else if (ExecutorType.getByName(name) != null) {
				return new IotElement(position,ExecutorType.getByName(name));
			} 
		}
		System.out.println("wrong elements on component declaration");
		System.exit(1);
		// Never reached after System.exit, but the method still needs a return statement.
		return null;
	}
	
	/**
	 * Collects each key that starts with "sensor.", including the ".private" and ".comp" keys, as
	 * "key=trimmedValue". Their order follows the map's iteration. For example, " 4 " under
	 * "distance.front.pin" becomes "distance.front.pin=4".
	 */
	private static String[] getConfig(Map<String, String> properties, String sensor) {
		String config = "";
		sensor = sensor + ".";
		for(String key : properties.keySet()){
			if(key.startsWith(sensor)){
				config = config + key + "=" + properties.get(key).trim() + "\n";
			}
		}
		String[] retConf = config.split("\n");
		retConf = Arrays.copyOf(retConf, retConf.length);
		return retConf;
	}
}
