/*
 * Type tag for IoT elements, identified by a display name.
 */
package it.zenvetec.iot.iotElement;

public interface IIotElementType {

	String getName();
}
