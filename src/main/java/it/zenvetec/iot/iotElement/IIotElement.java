/*
 * Common view of any IoT element: its position, type and two string forms.
 */
package it.zenvetec.iot.iotElement;

import it.zenvetec.iot.models.sensorData.IPosition;

public interface IIotElement {
	
	IPosition getPosition();
	
	IIotElementType getElementType();
	
	String getDefStringRep();
	
	String getJsonStringRep();
}
