package it.zenvetec.iot.models.sensorData;

public class Position implements IPosition {

	private PositionValue positionValue;

	public Position(PositionValue positionValue) {
		super();
		this.positionValue = positionValue;
	}

	@Override
	public PositionValue getPositionValue() {
		return positionValue;
	}

	@Override
	public String getDefStringRep() {
		// Gives the lower-case name, so FRONT_LEFT yields "front_left"; a null value throws.
		return positionValue.getName();
	}
}
