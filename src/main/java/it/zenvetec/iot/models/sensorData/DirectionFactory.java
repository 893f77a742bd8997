/*
 * Provides shared, predefined directions: six relative ones and three angle ones whose Euler
 * angles differ only in the first component (0, 90, 180). The three angle ones return an empty
 * JSON object, because Direction fills its JSON only for relative values.
 */
package it.zenvetec.iot.models.sensorData;

import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;

public class DirectionFactory
{
	public final static IDirection LEFT = new Direction(DirectionRelativeValue.LEFT);
	public final static IDirection RIGHT = new Direction(DirectionRelativeValue.RIGHT);
	public final static IDirection FORWARD = new Direction(DirectionRelativeValue.FORWARD);
	public final static IDirection BACKWARD = new Direction(DirectionRelativeValue.BACKWARD);
	public final static IDirection UP = new Direction(DirectionRelativeValue.UP);
	public final static IDirection DOWN = new Direction(DirectionRelativeValue.DOWN);
	public final static IDirection ANGLE0 = new Direction(new EulerAngles(0,0,0));
	public final static IDirection ANGLE90 = new Direction(new EulerAngles(90,0,0));
	public final static IDirection ANGLE180 = new Direction(new EulerAngles(180,0,0));
}
