package it.zenvetec.iot.models.sensorData;

public abstract class SensorData implements ISensorData {
	
	protected String stringRep = "DATATYPE(DET, position)";
	
	private String name;
	
	protected IPosition position;
	
	public SensorType type;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IPosition getPosition() {
		return position;
	}
	
	public SensorData(SensorType type , IPosition position) {
		super();
		this.type = type;
		this.name = type.getName();
		// Fills the template in order: DATATYPE becomes the type name, then "position" the
		// lower-case position, so DISTANCE at FRONT gives "distance(DET, front)".
		this.stringRep = stringRep.replace("DATATYPE", this.name);
		this.position = position;
		this.stringRep = stringRep.replace("position", position.getPositionValue().toString().toLowerCase());
	}

	@Override
	public SensorType getType() {
		return this.type;
	}

	abstract public String getDefStringRep();
}
