/*
 * Provisions a pi4j digital input for a button's switch pin, optionally with a pull resistor or
 * with a second pin driven low as its ground. It registers a listener that turns each level change
 * into a pressed flag, inverted when active-low. The flag is cached for isPressed and forwarded to
 * the ISensorButton. All pins come from the shared GpioFactory controller instance.
 */
package it.zenvetec.iot.comp.gpio.button.imp;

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
/**
 * Written only by the listener, so it reads false until the first edge, even if the pin already
 * sits at the pressed level.
 */
private boolean pressed=false;
private boolean activeLow;
	public ButtonGpio(ISensorButton switchSensor, Pin pin,
			boolean activeLow) {
		this(switchSensor, pin, RaspiPinPullResistance.OFF, activeLow);
	}

	public ButtonGpio(ISensorButton switchSensor, Pin pin,
			Pin grndPin, boolean activeLow) {
		// Ground mode always uses PULL_UP on the input. The chained constructor runs first, so the
		// input and its listener exist before the ground pin is driven low. The input idles high
		// and reads low while the switch connects it to the ground pin.
		this(switchSensor, pin, RaspiPinPullResistance.PULL_UP,activeLow);
		groundDigitalOut = GpioFactory.getInstance().provisionDigitalOutputPin(
				grndPin);
		groundDigitalOut.low();
	}

	public ButtonGpio(ISensorButton switchSensor, Pin pin,
			RaspiPinPullResistance pullResistance, boolean activeLow) {
		this.switchSensor = switchSensor;
		this.activeLow=activeLow;
		// Maps RaspiPinPullResistance to pi4j's PinPullResistance; OFF and any other value
		// provision the input with no pull argument.
		switch (pullResistance) {
		case OFF:
			switchDigitalInput = GpioFactory.getInstance()
					.provisionDigitalInputPin(pin);
			break;
		case PULL_DOWN:

			switchDigitalInput = GpioFactory.getInstance()
					.provisionDigitalInputPin(pin, PinPullResistance.PULL_DOWN);
			break;
		case PULL_UP:
			switchDigitalInput = GpioFactory.getInstance()
					.provisionDigitalInputPin(pin, PinPullResistance.PULL_UP);
			break;
		default:
			switchDigitalInput = GpioFactory.getInstance()
					.provisionDigitalInputPin(pin);
			break;
		}
		// Runs last so the listener attaches to the input that was just provisioned.
		doJob();
	}

	private void doJob() {		

		
			switchDigitalInput
					.addListener(new GpioPinListenerDigital() {
						@Override
						public void handleGpioPinDigitalStateChangeEvent(
								GpioPinDigitalStateChangeEvent event) {
							// With no sensor, pressed is not updated either.
							if (switchSensor != null) {
								pressed=event.getState().isHigh();
								// Example: activeLow true and the pin drops low, so isHigh gives
								// false and pressed becomes true.
								pressed=activeLow ? !pressed : pressed;
								switchSensor.setSwitchData(pressed);							
							}
						}
					});
	}

  

	@Override
	public boolean isPressed() {
		return pressed;
	}

}
