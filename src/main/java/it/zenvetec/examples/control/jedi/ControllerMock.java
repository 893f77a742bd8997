package it.zenvetec.examples.control.jedi;

public class ControllerMock implements IController {


	@Override
	public void onCommand(String cmd) {
		// An unknown key gives null and is ignored.
		CCmd command = CCmd.getShortName(cmd);
		if (command != null) onCommand(command);
	}
	
	@Override
	public void onCommand(CCmd cmd) {
		System.out.println(cmd.name()+" "+cmd.getShortName());
	}

}
