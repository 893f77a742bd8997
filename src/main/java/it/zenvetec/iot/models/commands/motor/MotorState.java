/*
 * Enumerates motor rotation states, each with a numeric value and a lowercase name used in Def and
 * JSON output.
 */
package it.zenvetec.iot.models.commands.motor;

public enum MotorState
{
	CW(0, "cw"),
	CCW(1, "ccw"),
	STOP(2, "stop");

	private int value;
	private String name;
	
	private MotorState(int value, String name)
	{
		this.value = value;
		this.name = name;
	}
	
	public int getValue() 
	{
		return value;
	}
	
	public String getName() 
	{
		return name;
	}

	/**
	 * Lookup ignores case, so "STOP" returns STOP; an unknown name returns null.
	 */
	public static MotorState getByName(String name)
	{
		MotorState motorState = null;

		for (MotorState m : MotorState.values())
		{
			if (m.getName().equalsIgnoreCase(name))
			{
				motorState = m;
			}
		}
		return motorState;
	}
}
