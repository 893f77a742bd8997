/*
 * One shared Position for each of six PositionValue constants, so callers can reuse these instead
 * of building new Position objects.
 */
package it.zenvetec.iot.models.sensorData;

public class PositionKb {
	public final static IPosition FRONT = new Position(PositionValue.FRONT);
	public final static IPosition BACK = new Position(PositionValue.BACK);
	public final static IPosition LEFT = new Position(PositionValue.LEFT);
	public final static IPosition RIGHT = new Position(PositionValue.RIGHT);
	public final static IPosition BOTTOM = new Position(PositionValue.BOTTOM);
	public final static IPosition TOP = new Position(PositionValue.TOP);
}
