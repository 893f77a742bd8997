package it.zenvetec.iot.device.revolution.speed.configurationData;

/**
 * Class implementation of speed configuration data
 *
 */
public class SpeedConfiguration implements ISpeedConfigurationData {

	private int circumfirence;
	
	/**
	 * The value is stored as given; DeviceConfigurator only builds this when the circumference
	 * is positive.
	 */
	public SpeedConfiguration(int circumfirence){
		this.circumfirence = circumfirence;
	}
	
	@Override
	public int getCircumference() {
		return this.circumfirence;
	}

}
