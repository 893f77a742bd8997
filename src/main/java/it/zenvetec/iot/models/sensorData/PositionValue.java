/*
 * Enumerates relative positions: six faces, each followed by twelve finer positions that combine
 * it with one or two adjacent faces, then UNDEFINED, numbered 1 to 79 in declaration order. Each
 * constant has a full name, which getName returns in lowercase, and a short name built from one-
 * or two-letter tokens. getByName accepts either form.
 */
package it.zenvetec.iot.models.sensorData;

public enum PositionValue 
{
	/**
	 * The 78 face-based constants take values 1 to 78 in six blocks of thirteen, so the blocks
	 * start at FRONT 1, RIGHT 14, LEFT 27, BACK 40, TOP 53 and BOTTOM 66.
	 */
	FRONT(1, "FRONT"),
	FRONT_RIGHT(2, "FRONT_RIGHT"),
	FRONT_RIGHT_TOP(3, "FRONT_RIGHT_TOP"),
	FRONT_RIGHT_BOTTOM(4, "FRONT_RIGHT_BOTTOM"),
	FRONT_LEFT(5, "FRONT_LEFT"),
	FRONT_LEFT_TOP(6, "FRONT_LEFT_TOP"),
	FRONT_LEFT_BOTTOM(7, "FRONT_LEFT_BOTTOM"),
	FRONT_TOP(8, "FRONT_TOP"),
	FRONT_TOP_RIGHT(9, "FRONT_TOP_RIGHT"),
	FRONT_TOP_LEFT(10, "FRONT_TOP_LEFT"),
	FRONT_BOTTOM(11, "FRONT_BOTTOM"),
	FRONT_BOTTOM_RIGHT(12, "FRONT_BOTTOM_RIGHT"),
	FRONT_BOTTOM_LEFT(13, "FRONT_BOTTOM_LEFT"),


	RIGHT(14, "RIGHT"),
	RIGHT_FRONT(15, "RIGHT_FRONT"),
	RIGHT_FRONT_TOP(16, "RIGHT_FRONT_TOP"),
	RIGHT_FRONT_BOTTOM(17, "RIGHT_FRONT_BOTTOM"),
	RIGHT_BACK(18, "RIGHT_BACK"),
	RIGHT_BACK_TOP(19, "RIGHT_BACK_TOP"),
	RIGHT_BACK_BOTTOM(20, "RIGHT_BACK_BOTTOM"),
	RIGHT_TOP(21, "RIGHT_TOP"),
	RIGHT_TOP_FRONT(22, "RIGHT_TOP_FRONT"),
	RIGHT_TOP_BACK(23, "RIGHT_TOP_BACK"),
	RIGHT_BOTTOM(24, "RIGHT_BOTTOM"),
	RIGHT_BOTTOM_FRONT(25, "RIGHT_BOTTOM_FRONT"),
	RIGHT_BOTTOM_BACK(26, "RIGHT_BOTTOM_BACK"),


	LEFT(27, "LEFT"),
	LEFT_FRONT(28, "LEFT_FRONT"),
	LEFT_FRONT_TOP(29, "LEFT_FRONT_TOP"),
	LEFT_FRONT_BOTTOM(30, "LEFT_FRONT_BOTTOM"),
	LEFT_BACK(31, "LEFT_BACK"),
	LEFT_BACK_TOP(32, "LEFT_BACK_TOP"),
	LEFT_BACK_BOTTOM(33, "LEFT_BACK_BOTTOM"),
	LEFT_TOP(34, "LEFT_TOP"),
	LEFT_TOP_FRONT(35, "LEFT_TOP_FRONT"),
	LEFT_TOP_BACK(36, "LEFT_TOP_BACK"),
	LEFT_BOTTOM(37, "LEFT_BOTTOM"),
	LEFT_BOTTOM_FRONT(38, "LEFT_BOTTOM_FRONT"),
	LEFT_BOTTOM_BACK(39, "LEFT_BOTTOM_BACK"),


	BACK(40, "BACK"),
	BACK_RIGHT(41, "BACK_RIGHT"),
	BACK_RIGHT_TOP(42, "BACK_RIGHT_TOP"),
	BACK_RIGHT_BOTTOM(43, "BACK_RIGHT_BOTTOM"),
	BACK_LEFT(44, "BACK_LEFT"),
	BACK_LEFT_TOP(45, "BACK_LEFT_TOP"),
	BACK_LEFT_BOTTOM(46, "BACK_LEFT_BOTTOM"),
	BACK_TOP(47, "BACK_TOP"),
	BACK_TOP_RIGHT(48, "BACK_TOP_RIGHT"),
	BACK_TOP_LEFT(49, "BACK_TOP_LEFT"),
	BACK_BOTTOM(50, "BACK_BOTTOM"),
	BACK_BOTTOM_RIGHT(51, "BACK_BOTTOM_RIGHT"),
	BACK_BOTTOM_LEFT(52, "BACK_BOTTOM_LEFT"),


	TOP(53, "TOP"),
	TOP_FRONT(54, "TOP_FRONT"),
	TOP_FRONT_RIGHT(55, "TOP_FRONT_RIGHT"),
	TOP_FRONT_LEFT(56, "TOP_FRONT_LEFT"),
	TOP_RIGHT(57, "TOP_RIGHT"),
	TOP_RIGHT_FRONT(58, "TOP_RIGHT_FRONT"),
	TOP_RIGHT_BACK(59, "TOP_RIGHT_BACK"),
	TOP_LEFT(60, "TOP_LEFT"),
	TOP_LEFT_FRONT(61, "TOP_LEFT_FRONT"),
	TOP_LEFT_BACK(62, "TOP_LEFT_BACK"),
	TOP_BACK(63, "TOP_BACK"),
	TOP_BACK_RIGHT(64, "TOP_BACK_RIGHT"),
	TOP_BACK_LEFT(65, "TOP_BACK_LEFT"),


	BOTTOM(66, "BOTTOM"),
	BOTTOM_FRONT(67, "BOTTOM_FRONT"),
	BOTTOM_FRONT_RIGHT(68, "BOTTOM_FRONT_RIGHT"),
	BOTTOM_FRONT_LEFT(69, "BOTTOM_FRONT_LEFT"),
	BOTTOM_RIGHT(70, "BOTTOM_RIGHT"),
	BOTTOM_RIGHT_FRONT(71, "BOTTOM_RIGHT_FRONT"),
	BOTTOM_RIGHT_BACK(72, "BOTTOM_RIGHT_BACK"),
	BOTTOM_LEFT(73, "BOTTOM_LEFT"),
	BOTTOM_LEFT_FRONT(74, "BOTTOM_LEFT_FRONT"),
	BOTTOM_LEFT_BACK(75, "BOTTOM_LEFT_BACK"),
	BOTTOM_BACK(76, "BOTTOM_BACK"),
	BOTTOM_BACK_RIGHT(77, "BOTTOM_BACK_RIGHT"),
	BOTTOM_BACK_LEFT(78, "BOTTOM_BACK_LEFT"),


	UNDEFINED(79, "UNDEFINED");
	
	/**
	 * Stored in upper case, exactly as written in the constants; getName and getShortName convert
	 * it.
	 */
	private String name;
	private int value;
	
	private PositionValue(int value, String name)
	{
	    this.name = name;
	    this.value = value;
	}

    public String getName() 
	{
    	// FRONT_RIGHT gives "front_right", the same text as the constant name in lowercase.
    	return name.toLowerCase();
	}
    
    public String getShortName() 
	{
    	// Each face word is swapped for a lowercase token, so FRONT_RIGHT_TOP becomes "f_r_t" and
    	// BACK_LEFT_BOTTOM becomes "bk_l_b". Because the tokens are lowercase, later replacements,
    	// which search for uppercase words, never touch earlier output.
    	return name.toUpperCase().replace("FRONT", "f")
    							.replace("BACK", "bk")
    							.replace("TOP", "t")
    							.replace("BOTTOM", "b")
    							.replace("LEFT", "l")
    							.replace("RIGHT", "r")
    							.replace("UNDEFINED", "u");
	}
    	
    public static PositionValue getByName(String name)
	{		
		// Checks the full name and then the short name of each constant in declaration order, both
		// ignoring case; "front_right" and "F_R" both give FRONT_RIGHT, and no match gives null.
		for (PositionValue position: PositionValue.values())
		{
			if(position.getName().equalsIgnoreCase(name))
			{
				return position;
			}
		
			if(position.getShortName().equalsIgnoreCase(name))
			{
				return position;
			}
		}
		return null;
	}

	public int getValue() 
	{
	    return value;
	}
}
