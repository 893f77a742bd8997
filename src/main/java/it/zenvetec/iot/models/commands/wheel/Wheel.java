package it.zenvetec.iot.models.commands.wheel;

public class Wheel extends WheelCommand implements IWheel {
	private String id;

	public Wheel(IWheelSpeed speed) {
		// With no name, getStringRep gives the bare speed band.
		this(null, speed);
	}

	public Wheel(String id, IWheelSpeed speed) {
		super(speed);
		this.id = id;
	}

	/**
	 * Example: "left(flow)", or "flow" for a wheel without a name.
	 */
	@Override
	public String getStringRep() {
		// The name is lower-cased, so "LEFT" and "left" print the same.
		return id == null ? super.getStringRep() : id.toLowerCase() + "(" + super.getStringRep() + ")";
	}
}
