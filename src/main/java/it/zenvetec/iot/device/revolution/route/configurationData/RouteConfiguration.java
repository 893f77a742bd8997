/*
 * Holds the wheel circumference and idle time that RouteDevice's constructor reads; values are
 * stored exactly as passed, without range checks, and no setter changes them afterwards.
 */
package it.zenvetec.iot.device.revolution.route.configurationData;

/**
 * Class implementation of route configuration data
 *
 */
public class RouteConfiguration implements IRouteConfigurationData {

	private int circumference;
	private int idleTime;
	
	public RouteConfiguration(int circumference, int idleTime){
		this.circumference = circumference;
		this.idleTime = idleTime;
	}
	
	@Override
	public int getCircumference() {
		return this.circumference;
	}

	@Override
	public int getIdleTime() {
		return this.idleTime;
	}

}
