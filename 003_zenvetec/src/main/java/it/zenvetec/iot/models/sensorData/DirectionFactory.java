package it.zenvetec.iot.models.sensorData;

public class DirectionFactory
{
	/**
	 * Shared relative-direction instances; their JSON is built once at class load.
	 */
	public final static IDirection LEFT = new Direction(DirectionRelativeValue.LEFT);
	public final static IDirection RIGHT = new Direction(DirectionRelativeValue.RIGHT);
	public final static IDirection FORWARD = new Direction(DirectionRelativeValue.FORWARD);
	public final static IDirection BACKWARD = new Direction(DirectionRelativeValue.BACKWARD);
	public final static IDirection UP = new Direction(DirectionRelativeValue.UP);
	public final static IDirection DOWN = new Direction(DirectionRelativeValue.DOWN);
}
