package it.zenvetec.iot.device.revolution.speed.configurationData;

/**
 * Contains data for speed sensor configuration
 * and its observing
 *
 */
public interface ISpeedConfigurationData {

	/**
	 * 
	 * @return configuration wheel circumference
	 */
	public int getCircumference();
	
}
