/*
 * Drives an actuators device over the "jsonSerial" transport. It builds an enabled configuration
 * for a TOP-positioned actuators element with no interface ids and gets the device from
 * DeviceConfigurator. It then sends FORWARD_TOP repeatedly and idles before exiting.
 */
package it.zenvetec.examples.tests;

import it.zenvetec.iot.device.serial1.DeviceConfigurator;
import it.zenvetec.iot.executors.actuators.IActuatorsDevice;
import it.zenvetec.iot.iotElement.IIotElementType;
import it.zenvetec.iot.iotElement.IotElement;
import it.zenvetec.iot.iotElement.IotElementType;
import it.zenvetec.iot.iotElement.configuration.IotElementConfiguration;
import it.zenvetec.iot.models.commands.wheel.DDChassisCommandKB;
import it.zenvetec.iot.models.sensorData.Position;
import it.zenvetec.iot.models.sensorData.PositionValue;

/**
 * Main for test the actuators device driven over "jsonSerial"
 *
 */
public class MainBRC {

	public static void main(String[] args) {
		final Position position = new Position(PositionValue.TOP);
		final String[] intIds = new String[]{};
		final IIotElementType elemType = IotElementType.ACTUATORS;
		final IotElement element1 = new IotElement(position, elemType);
		final boolean enabled = true;
		final IotElementConfiguration confL = new IotElementConfiguration(element1, intIds, "jsonSerial", enabled);
			
		final IActuatorsDevice baseRobotC = DeviceConfigurator.getActuatorsDevice(confL, null);
		
		baseRobotC.execute(DDChassisCommandKB.FORWARD_TOP);
		// The command is sent once before the loop and five times inside it, 2 s apart, which
		// makes six FORWARD_TOP commands over about 10 s.
		for(int i=0; i<5; i++) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {}
			
			baseRobotC.execute(DDChassisCommandKB.FORWARD_TOP);
		}
		try {
			// This waits 200000 ms, that is 200 s, before main returns.
			Thread.sleep(200000);
		} catch (InterruptedException e) {}
		
	}

}
