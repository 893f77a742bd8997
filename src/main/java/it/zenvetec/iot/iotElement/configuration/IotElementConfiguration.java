/*
 * Immutable-reference holder pairing an IoT element with its implementation name, config strings,
 * related elements and a sharing flag. It builds its definition line from the element's string
 * form.
 */
package it.zenvetec.iot.iotElement.configuration;

import it.zenvetec.iot.iotElement.IIotElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IotElementConfiguration implements IIotElementConfiguration{
	
	private IIotElement component;
	private String[] config;
	private String implementation;
	private List<IIotElement> elements;
	/**
	 * The default true is always overwritten, because both constructors assign shared.
	 */
	private boolean shared=true;
	
	public IotElementConfiguration(IIotElement component, String[] config, String implementation, boolean shared) {
		// Passes an empty array, so getElements returns an empty list rather than null.
		this(component, config, implementation, shared, new IIotElement[] {});
	}
	
	public IotElementConfiguration(IIotElement component, String[] config, String implementation, boolean shared, IIotElement... element) {
		super();
		
		this.config = config;
		this.component = component;

		// Copies the varargs into a growable ArrayList, so later writes to the caller's array are
		// not reflected, and add or remove on the list works.
		elements = new ArrayList<>(Arrays.asList(element));
		this.implementation = implementation;
		this.shared = shared;
	}

	public String[] getConfig() {
		// Returns the stored array itself, so changes a caller makes to it show up here.
		return config;
	}


	public IIotElement getIotElement() {
		return component;
	}

	
	public String getImplementation() {
		return implementation;
	}

	public String getDefStringRep() {
		// Example: a component string "led.<pos>" with implementation "Impl" gives
		// "led.<pos>=Impl".
		return component.getDefStringRep() + "=" + implementation;
	}


	public List<IIotElement> getElements() {
		// Returns the live internal list, so callers can change this configuration's elements
		// through it.
		return elements;
	}


	
	public boolean isShared() {
		return shared;
	}

	
	
}
