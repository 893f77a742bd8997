package it.zenvetec.iot.models.commands.wheel;

public enum WheelSpeedValue {
	FHIGH("fhigh"), FMEDIUM("fmedium"), FLOW("flow"), STOP("stop"), RLOW("rlow"), RMEDIUM("rmedium"), RHIGH("rhigh");

	private String name;

	private WheelSpeedValue(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Bands of a signed percentage: up to 33 low, up to 66 medium, above that high; 0 is STOP.
	 */
	public static WheelSpeedValue fromPercentage(int percentage) {
		// Math.abs(Integer.MIN_VALUE) stays negative, so that input passes the <= 33 test and
		// gives RLOW.
		int size = Math.abs(percentage);
		if (size == 0)
			return STOP;
		// Examples: 33 gives FLOW, 34 gives FMEDIUM, -67 gives RHIGH, and 150 gives FHIGH.
		if (size <= 33)
			return percentage > 0 ? FLOW : RLOW;
		if (size <= 66)
			return percentage > 0 ? FMEDIUM : RMEDIUM;
		return percentage > 0 ? FHIGH : RHIGH;
	}
}
