package it.zenvetec.examples.control.jedi;

public class ControllerMock implements IController {


	@Override
	public void onCommand(String cmd) {
		// An unknown key gives null, so the call below throws.
		onCommand(CCmd.getShortName(cmd));
	}
	
	@Override
	public void onCommand(CCmd cmd) {
		System.out.println(cmd.name()+" "+cmd.getShortName());
	}

}
