/*
 * Lists the relative directions, each tied to a PositionValue and a lowercase JSON name; UP and
 * DOWN use the names "top" and "bottom".
 */
package it.zenvetec.iot.models.sensorData;

public enum DirectionRelativeValue 
{
	LEFT(PositionValue.LEFT, "left"),
	RIGHT(PositionValue.RIGHT, "right"),
	FORWARD(PositionValue.FRONT, "forward"),
	BACKWARD(PositionValue.BACK, "backward"),
	UP(PositionValue.TOP, "top"),
	DOWN(PositionValue.BOTTOM, "bottom");

	private PositionValue positionValue;
	private String name;

	private DirectionRelativeValue(PositionValue positionValue, String name)
	{
		this.positionValue = positionValue;
		this.name = name;
	}

	public PositionValue getPositionValue() 
	{
		return positionValue;
	}
	
	public String getName() 
	{
		return name;
	}
	
	/**
	 * Matches the JSON name ignoring case, so "Top" gives UP, while "up" gives null, as does any
	 * unknown name.
	 */
	public static DirectionRelativeValue getByName(String name)
	{		
		for (DirectionRelativeValue directionRelativeValue: DirectionRelativeValue.values())
		{
			if(directionRelativeValue.getName().equalsIgnoreCase(name))
				return directionRelativeValue;
		}
		return null;
	}
}
