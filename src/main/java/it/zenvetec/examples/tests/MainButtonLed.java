/*
 * Makes a button drive an LED. For every configured sensor whose element type name is "button",
 * ignoring case, it registers an observer. On each button reading, the observer looks up the LED
 * among the configured executors. It sends the ON command when the button is pressed and the OFF
 * command otherwise. Both commands are built once and reused for every event.
 */
package it.zenvetec.examples.tests;

import it.zenvetec.iot.configurator.Configurator;
import it.zenvetec.iot.executors.ExecutorType;
import it.zenvetec.iot.executors.IExecutor;
import it.zenvetec.iot.executors.led.ILed;
import it.zenvetec.iot.models.commands.led.ILedCommand;
import it.zenvetec.iot.models.commands.led.LedCommand;
import it.zenvetec.iot.models.commands.led.LedStateValue;
import it.zenvetec.iot.models.commands.led.LedStatte;
import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.button.ButtonSensorData;
import it.zenvetec.iot.models.sensorData.button.ButtonState;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.ISensorObserver;

/**
 * Main for test button and led
 *
 */
public class MainButtonLed {

	public static void main(String[] args) {
		System.out.println("MainButtonLed 1");
		final Configurator configurator = Configurator.getInstance();
		System.out.println("MainButtonLed 2");
		final ILedCommand on = new LedCommand(100, new LedStatte(LedStateValue.ON));
		final ILedCommand off = new LedCommand(100, new LedStatte(LedStateValue.OFF));
		System.out.println("MainButtonLed 3");
		for(ISensor<?> sensor : configurator.getSensors()) {
			System.out.println("MainButtonLed 4 "+sensor.getElementType().getName());
			// Matching is by name, ignoring case, so "Button" and "BUTTON" also qualify.
			if(sensor.getElementType().getName().equalsIgnoreCase("button")) {
				// The raw ISensorObserver type makes notify receive plain ISensorData, which is
				// why the cast below is needed.
				sensor.addObserver(new ISensorObserver() {
					@Override
					public void notify(ISensorData data) {
						// A button sensor that sends any other data type throws ClassCastException
						// here.
						ButtonSensorData buttonSensorData = (ButtonSensorData) data;
						System.out.println("MainButtonLed 5 "+buttonSensorData.getDefStringRep());
						ILed led = null;
						// The executors are searched again on every event. If several LEDs are
						// configured, the last one found is used.
						for(IExecutor<?> outComp : configurator.getExecutors()) {
							ExecutorType typeValue = ExecutorType.getByName(outComp.getElementType().getName());
							if(typeValue == ExecutorType.LED) {
								led = (ILed) outComp;
							}
						}
						System.out.println("MainButtonLed 6 "+led);
						// With no LED configured, the button event is only printed.
						if(led != null) {
							// Every state other than PRESSED turns the LED off.
							if(buttonSensorData.getButtonState() == ButtonState.PRESSED) {
								led.execute(on);
							} else {
								led.execute(off);
							}
						}
					}
				});
			}
		}
	}
}
