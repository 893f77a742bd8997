/*
 * Checks two sides of the configurator: the configuration that getInstance loads, read back
 * through its sensor and executor lookups, and the parsing of a property map into element
 * configurations. The second test works on an in-memory map, so it shares no state with the
 * singleton used by the first.
 */
package it.zenvetec.iot.configurator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.iotElement.configuration.IIotElementConfiguration;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.sensors.ISensor;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class ConfiguratorTest {

	@Test
	public void theShippedConfigurationGivesItsSharedParts() {
		Configurator configurator = Configurator.getInstance();
		Set<String> sensors = new HashSet<>();
		// Sensors are compared by their definition strings in a set, so order does not matter; the
		// count by type below checks that both distance sensors are there.
		for (ISensor<?> sensor : configurator.getSensors())
			sensors.add(sensor.getDefStringRep());
		assertEquals(new HashSet<>(Arrays.asList("distance.front", "distance.back", "line.front", "impact.front",
				"impact.back", "color.front", "magnetometer.front")), sensors);
		assertEquals(2, configurator.getSensors(SensorType.DISTANCE).size());
		// the base robot and the camera servo; the actuators are private: only the base robot drives them
		assertEquals(2, configurator.getExecutors().size());
		assertEquals(1, configurator.getExecutors(ExecutorType.SERVO).size());
		assertTrue(configurator.getExecutors(ExecutorType.ACTUATORS).isEmpty());
		IExecutor<?> baseRobot = configurator.getExecutors(ExecutorType.BASEROBOT).iterator().next();
		assertNotNull(configurator.getBaseRobot());
		// The one executor found under BASEROBOT must equal what getBaseRobot returns.
		assertEquals(baseRobot, configurator.getBaseRobot());
	}

	@Test
	public void keysGiveImplementationPartsPrivacyAndSettings() {
		Map<String, String> properties = new HashMap<>();
		properties.put("distance.front_left", "mock");
		// A private flag written TRUE in capitals still counts, since isShared is asserted false
		// below.
		properties.put("distance.front_left.private", "TRUE");
		// Settings under the element's key come back in getConfig as key=value strings.
		properties.put("distance.front_left.port", "9");
		// The value is trimmed and the key is lower-cased: the element is found below as
		// baserobot.top with implementation differentialdrive.
		properties.put("baseRobot.top", " differentialdrive ");
		// The comp value is split on commas into the element's parts, in the given order: index 0
		// is actuators.top and index 1 has type ROTATION.
		properties.put("baseRobot.top.comp", "actuators.top,rotation.t");
		// This key yields no configuration, since the expected key set has only three entries.
		properties.put("baseRobot.nowhere", "mock");
		properties.put("speed.top", "mock");
		Map<String, IIotElementConfiguration> byKey = new HashMap<>();
		for (IIotElementConfiguration configuration : IotConfigurationFromFile.getComponentConfigurations(properties))
			byKey.put(configuration.getIotElement().getDefStringRep(), configuration);
		assertEquals(new HashSet<>(Arrays.asList("distance.front_left", "baserobot.top", "speed.top")), byKey.keySet());
		IIotElementConfiguration distance = byKey.get("distance.front_left");
		assertFalse(distance.isShared());
		assertTrue(Arrays.asList(distance.getConfig()).contains("distance.front_left.port=9"));
		IIotElementConfiguration baseRobot = byKey.get("baserobot.top");
		assertTrue(baseRobot.isShared());
		assertEquals("differentialdrive", baseRobot.getImplementation());
		assertEquals("actuators.top", baseRobot.getElements().get(0).getDefStringRep());
		assertEquals(SensorType.ROTATION, baseRobot.getElements().get(1).getElementType());
		// An element with no extra settings still gets a config array, and its first entry is
		// empty.
		assertEquals("", byKey.get("speed.top").getConfig()[0]);
	}
}
