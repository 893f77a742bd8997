/*
 * Holds a logical executor's position and element type, and forwards each command to a low-level
 * device attached after construction through setExecutorDev. The text form is built once in the
 * constructor, while the JSON form is rebuilt from position and type on each call.
 */
package it.zenvetec.iot.executors;

import it.zenvetec.iot.models.commands.ICommand;
import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.iotElement.IIotElementType;
import it.zenvetec.iot.iotElement.IotElement;

/**
 * The superclass for an logical Executor which distributes the incoming commands to its'
 * configured low level devices(servo, motor,...) 
 */
public class Executor<T extends ICommand> implements IExecutor<T>, ILogicalExecutor<T>{

	private IPosition position;
	private IIotElementType componentType;
	
	protected String defStringRep = "NAME(POS)";
	protected  IExecutorDev<T> componentDev = null;
	
	public Executor(IPosition position, IIotElementType componentType ){
		this.position = position;
		this.componentType = componentType;
		// Fills the template, so a type name "SERVO" and position text "FRONT" give
		// "SERVO(FRONT)"; a null type or position throws here.
		this.defStringRep = this.defStringRep.replace("NAME", componentType.getName())
				.replace("POS", position.getDefStringRep());
	}
	
	@Override
	public IPosition getPosition() {
		return position;
	}
	@Override
	public IIotElementType getElementType() {
		return componentType;
	}

	@Override
	public String getDefStringRep() {
		return defStringRep;
	}

	@Override
	public String getJsonStringRep() {
		return new IotElement(position, componentType).getJsonStringRep();
	}
	
	@Override
	public void setExecutorDev(IExecutorDev<T> device) {
		componentDev = device;
	}

	@Override
	public void execute(T command) {
		// With no device attached, the command is dropped and only a message is printed.
		if(componentDev != null){
			componentDev.execute(command);
		}else{
			System.out.println(getDefStringRep()+" ExecutorDev is not found. Command  "+command.getDefStringRep());
		}
		
	}

}
