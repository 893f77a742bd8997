/*
 * The eight compass directions: four main points and the four between them.
 */
package it.zenvetec.iot.models.sensorData;

public enum DirectionCardinalValue {
	NORTH,EAST,SOUTH,WEST,NORTHEAST,SOUTHEAST,SOUTHWEST,NORTHWEST
}
