/*
 * Builds the robot controls inside the given AWT environment. These are a command panel whose q,
 * w, s, a, d and SPEED buttons go to a CommandUIExecutor, a label showing the shared speed, and a
 * row of three sonar labels. The executor holds a reference back to this object so it can update
 * the speed label.
 */
package it.zenvetec.robotUsage.intro.ui;

import it.zenvetec.is.interfaces.IBasicEnvAwt;
import it.zenvetec.system.SituatedPlainObject;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

public class RobotBrainUI extends SituatedPlainObject{
private Label speedLabel;
private Label sonarNorth     = new Label("north");
private Label sonarWest      = new Label("west");
private Label sonarEast      = new Label("east");

private CommandUIExecutor cmdExecutor;
private IBasicEnvAwt envAwt ;
	public RobotBrainUI(IBasicEnvAwt env) throws Exception{
		super(env);		
		envAwt = env;
		init();
		configureTheSystem();
	}

	/**
	 * The executor is created first because addCmdPanel hands it to the panel. The speed label is
	 * created in addLabelSpeed, so setSpeedLabel fails if it is called before that.
	 */
	protected void init() throws Exception {
		cmdExecutor = new CommandUIExecutor(this, env.getOutputView());  //send input to the environment
		addCmdPanel();
		addLabelSpeed();
		addSensorsPanel();	
 
	}

	protected void configureTheSystem() {
		println("RobotBrainUIMain configureTheSystem done");
	}
 	protected void addCmdPanel() {
		envAwt.addCmdPanel("commandPanel", new String[] {"q", "w", "s", "a", "d", "SPEED"}, cmdExecutor  );
	}
	protected void addSensorsPanel() {
		Panel p = new Panel();
 		p.setLayout(  new GridLayout(1,3 ) );
		p.setSize(5, 30);
		p.setBackground(Color.green);
		p.add(sonarNorth); 	p.add(sonarWest); 	p.add(sonarEast);
		envAwt.addPanel(p);
	}	
	protected void addLabelSpeed() {
		Panel p = new Panel();
		p.setBackground(Color.red);
		speedLabel = new Label();
		speedLabel.setBackground(Color.yellow);
		this.setSpeedLabel( "" + GuiUiKb.robotSpeed.getSpeed() );
 		p.add(speedLabel);
		envAwt.addPanel(p);	
	}
	
	
	public void setSpeedLabel(String msg) {
		speedLabel.setText( msg ); 
		speedLabel.revalidate();
	}
}
