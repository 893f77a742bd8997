package it.zenvetec.iot.device.revolution.route.configurationData;

/**
 * Contains data for route sensor configuration
 * and its observing
 *
 */
public interface IRouteConfigurationData {
	
	/**
	 * 
	 * @return configuration wheel circumference
	 */
	public int getCircumference();
	
	/**
	 * 
	 * @return configuration step idle time
	 */
	public int getIdleTime();
	

}
