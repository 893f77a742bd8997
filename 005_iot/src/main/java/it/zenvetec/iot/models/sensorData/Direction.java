package it.zenvetec.iot.models.sensorData;

import it.zenvetec.iot.models.sensorData.rotation.IEulerAngles;

/**
 * Exactly one field is set, depending on which constructor ran; the other stays null.
 */
public class Direction implements IDirection {	
	
	DirectionRelativeValue relativeDirectionValue = null;
	IEulerAngles eulerAngles = null;
	

	public Direction(IEulerAngles eulerAngles) {
		super();
		this.eulerAngles = eulerAngles;
	}
	
	public Direction(DirectionRelativeValue directionValue) {
		super();
		this.relativeDirectionValue = directionValue;
	}
	
	@Override
	public DirectionRelativeValue getRelativeDirectionValue() {
		return relativeDirectionValue;
	}

	@Override
	public IEulerAngles getDegreesOfRotation() {
		return this.eulerAngles;
	}

	@Override
	public String getDefStringRep() {
		// A relative value takes precedence; otherwise eulerAngles must be non-null or this
		// throws.
		if(relativeDirectionValue == null){
		return eulerAngles.getDefStringRep();
		}else{
			return relativeDirectionValue.toString().toLowerCase();
		}
	}
}
