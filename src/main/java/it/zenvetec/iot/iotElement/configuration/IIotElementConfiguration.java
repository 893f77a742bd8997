/*
 * Describes how one IoT element is configured: the element, its implementation name, raw config
 * strings, related elements and a sharing flag.
 */
package it.zenvetec.iot.iotElement.configuration;

import it.zenvetec.iot.iotElement.IIotElement;

import java.util.List;

public interface IIotElementConfiguration {
	IIotElement getIotElement();
	
	String getImplementation();
	
	String[] getConfig();
	
	List<IIotElement> getElements();
	
	String getDefStringRep();
	
	boolean isShared();

}
