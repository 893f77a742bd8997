/*
 * Routes each raw text update to one of seven typed multi-sensor devices. notify hands the string
 * to the subclass's getSensorDataFromString. It then switches on the parsed value's type, casts
 * the value to the matching interface and passes it to that device's setSerialData. The seven
 * devices are static, so every instance of every subclass feeds and exposes the same set through
 * the getters. A null parse result, or a type without a case, is dropped without error.
 */
package it.zenvetec.iot.sensors.singleSource;

import it.zenvetec.iot.models.sensorData.ISensorData;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.color.IColorSensorData;
import it.zenvetec.iot.models.sensorData.distance.IDistanceSensorData;
import it.zenvetec.iot.models.sensorData.impact.IImpactSensorData;
import it.zenvetec.iot.models.sensorData.line.ILineSensorData;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.revolution.IRevolutionSensorData;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.sensors.string.IObserverStringSource;

/**
 * gets  the updated status from a Generic Serial Device and notifies its listners with a predefined data
 *
 */
public abstract class MultiSensorSource  implements  IObserverStringSource  {

	/**
	 * Each device is built once, with its SensorType, when the class loads. The volatile static
	 * fields make the shared reference visible across threads, and nothing here reassigns them.
	 */
	private static volatile MultiSensorDevice<IColorSensorData> colorMultiDevice = new MultiSensorDevice<IColorSensorData>(SensorType.COLOR);
	private static volatile MultiSensorDevice<ILineSensorData> lineMultiDevice = new MultiSensorDevice<ILineSensorData>(SensorType.LINE);
	private static volatile MultiSensorDevice<IImpactSensorData> impactMultiDevice  = new MultiSensorDevice<IImpactSensorData>(SensorType.IMPACT);
	private static volatile MultiSensorDevice<IDistanceSensorData> distanceMultiDevice  = new MultiSensorDevice<IDistanceSensorData>(SensorType.DISTANCE);
	private static volatile MultiSensorDevice<IRotationSensorData> rotationMultiDevice  = new MultiSensorDevice<IRotationSensorData>(SensorType.ROTATION);
	private static volatile MultiSensorDevice<IMagnetometerSensorData> magnetometerMultiDevice  = new MultiSensorDevice<IMagnetometerSensorData>(SensorType.MAGNETOMETER);
	private static volatile MultiSensorDevice<IRevolutionSensorData> revolutionMultiDevice  = new MultiSensorDevice<IRevolutionSensorData>(SensorType.REVOLUTION);



	/**
	 * Returns the class-wide color device, so two different sources return the same object; the
	 * other getters work the same way.
	 */
	public MultiSensorDevice<IColorSensorData> getColorMultiDevice(){
		return colorMultiDevice;
	}

	public MultiSensorDevice<ILineSensorData> getLineMultiDevice(){
		return lineMultiDevice;
	}
	
	public MultiSensorDevice<IImpactSensorData> getImpactMultiDevice(){
		return impactMultiDevice;
	}
	
	public MultiSensorDevice<IDistanceSensorData> getDistanceMultiDevice(){
		return distanceMultiDevice;
	}
	
	public MultiSensorDevice<IRotationSensorData> getRotationMultiDevice(){
		return rotationMultiDevice;
	}
	public MultiSensorDevice<IRevolutionSensorData> getRevolutionMultiDevice(){
		return revolutionMultiDevice;
	}
	
	
	
	public MultiSensorDevice<IMagnetometerSensorData> getMagnetometerMultiDevice(){
		return magnetometerMultiDevice;
	}
	
	

	
	@Override
	public void notify(String rawdata) {
		// The subclass decides the text format. For example, MultiSensorSourceString turns "us n
		// 25" into distance data, which the switch below sends to distanceMultiDevice.
		ISensorData data = getSensorDataFromString(rawdata);
		
    	if (data!=null) {
    		// Each cast relies on getType() agreeing with the object's class, since a mismatch
    		// throws ClassCastException.
    		switch (data.getType()) {
	    		case DISTANCE:
	    			distanceMultiDevice.setSerialData((IDistanceSensorData)data);
	    			break;
	    		case LINE:
	    			lineMultiDevice.setSerialData((ILineSensorData)data);
	    			break;
	    		case COLOR:
	    			colorMultiDevice.setSerialData((IColorSensorData)data);
	    			break;
	    		case ROTATION:
	    			rotationMultiDevice.setSerialData((IRotationSensorData)data);
	    			break;
	    			
	    		case MAGNETOMETER:
	    			magnetometerMultiDevice.setSerialData((IMagnetometerSensorData)data);
	    			break;
	    			
	    		case IMPACT:
	    			impactMultiDevice.setSerialData((IImpactSensorData)data);
	    			break;
	    			
	    		case REVOLUTION:
	    			revolutionMultiDevice.setSerialData((IRevolutionSensorData)data);
	    			break;
	    			
	    		
	    		default:
	    			break;
    			
    		}
    		
    	}
		
    	return;
	}
	
	/**
	 * A null return makes notify drop the update without touching any device.
	 */
	public abstract ISensorData getSensorDataFromString(String sensorDataJsonString);

}
