/*
 * Connects a GPIO input pin to a button sensor. A constructor provisions the input with the chosen
 * pull resistance, can drive a second pin low as ground, and registers a listener that turns each
 * state change into a pressed flag. That flag is stored for isPressed and passed to the sensor's
 * setSwitchData, and it is inverted when active-low is set.
 */
package it.zenvetec.iot.device.gpio.button.imp;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinDigitalInput;
import com.pi4j.io.gpio.GpioPinDigitalOutput;
import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.PinPullResistance;
import com.pi4j.io.gpio.event.GpioPinDigitalStateChangeEvent;
import com.pi4j.io.gpio.event.GpioPinListenerDigital;

import it.zenvetec.iot.models.configurationData.RaspiPinPullResistance;

public class ButtonGpio implements IButton {

	private ISensorButton switchSensor;
	private GpioPinDigitalInput switchDigitalInput;
	private GpioPinDigitalOutput groundDigitalOut;
	private boolean pressed = false;
	private boolean activeLow;

	public ButtonGpio(ISensorButton switchSensor, final Pin switchPin, boolean activeLow) {
		this(switchSensor, switchPin, RaspiPinPullResistance.OFF, activeLow);
	}
	
	// the switch input is pulled up and the ground pin is driven low
	public ButtonGpio(ISensorButton switchSensor, final Pin switchPin, final Pin groundPin, boolean activeLow) {
		this(switchSensor, switchPin, RaspiPinPullResistance.PULL_UP, activeLow);
		// The ground pin is provisioned after the delegated constructor has run, so the listener
		// is already registered when the pin is driven low.
		groundDigitalOut = GpioFactory.getInstance().provisionDigitalOutputPin(groundPin);
		groundDigitalOut.low();
	}
	
	public ButtonGpio(ISensorButton switchSensor, final Pin switchPin, RaspiPinPullResistance pullResistance, boolean activeLow) {
		this.switchSensor = switchSensor;
		this.activeLow = activeLow;
		switch (pullResistance) {
			case OFF: switchDigitalInput = GpioFactory.getInstance().provisionDigitalInputPin(switchPin); break;
			case PULL_DOWN : switchDigitalInput = GpioFactory.getInstance().provisionDigitalInputPin(switchPin, PinPullResistance.PULL_DOWN); break;
			case PULL_UP : switchDigitalInput = GpioFactory.getInstance().provisionDigitalInputPin(switchPin, PinPullResistance.PULL_UP); break;
			default: switchDigitalInput = GpioFactory.getInstance().provisionDigitalInputPin(switchPin); break;
		}

		doJob();
	}

	private void doJob() {
		switchDigitalInput.addListener(new GpioPinListenerDigital() {
			@Override
			public void handleGpioPinDigitalStateChangeEvent(GpioPinDigitalStateChangeEvent event) {
				if (switchSensor != null){
					// Example: with active-low set, the pin going low gives isHigh false, which is
					// inverted to pressed true.
					pressed = event.getState().isHigh();
					pressed = activeLow ? !pressed : pressed;
					switchSensor.setSwitchData(pressed);
				}
			}
		});
	}

	@Override
	public boolean isPressed() {
		return this.pressed;
	}
}
