package it.zenvetec.iot.models.sensorData;

public enum DirectionRelativeValue{
	/**
	 * FORWARD pairs with FRONT, BACKWARD with BACK, UP with TOP and DOWN with BOTTOM;
	 * PositionToDirection matches on these pairs.
	 */
	LEFT(PositionValue.LEFT),RIGHT(PositionValue.RIGHT),FORWARD(PositionValue.FRONT),BACKWARD(PositionValue.BACK),UP(PositionValue.TOP),DOWN(PositionValue.BOTTOM);
	
	private PositionValue positionValue;
	
	private DirectionRelativeValue(PositionValue positionValue) {
		this.positionValue = positionValue;
	}

	public PositionValue getPositionValue() {
		return positionValue;
	}
}
