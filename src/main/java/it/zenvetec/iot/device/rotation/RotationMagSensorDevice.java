/*
 * Derives a heading from magnetometer readings. Each notification's raw x and y are turned into
 * whole degrees. A new rotation reading is stored, and published when observed, only when the
 * angle moves by more than one degree from the last stored one.
 */
package it.zenvetec.iot.device.rotation;

import it.zenvetec.iot.models.sensorData.IPosition;
import it.zenvetec.iot.models.sensorData.SensorType;
import it.zenvetec.iot.models.sensorData.magnetometer.IMagnetometerSensorData;
import it.zenvetec.iot.models.sensorData.rotation.EulerAngles;
import it.zenvetec.iot.models.sensorData.rotation.IRotationSensorData;
import it.zenvetec.iot.models.sensorData.rotation.RotationSensorData;
import it.zenvetec.iot.sensors.ISensor;
import it.zenvetec.iot.sensors.ISensorObserver;
import it.zenvetec.iot.sensors.SensorDevice;

public class RotationMagSensorDevice extends SensorDevice<IRotationSensorData> implements ISensorObserver<IMagnetometerSensorData>{

	private IRotationSensorData data = null;
	private int curAngle = 0;
	private ISensor<IMagnetometerSensorData> mag;
		
	
	public RotationMagSensorDevice(IPosition position, ISensor<IMagnetometerSensorData> mag) {
		super(position, SensorType.ROTATION);
		this.mag = mag;
		mag.addObserver(this);
		
	}

	@Override
	public IRotationSensorData getLowLevelData() {
		return this.data;
	}

	@Override
	public void notify(IMagnetometerSensorData magData) {
		int compassx = magData.getRawData().getX();
		int compassy = magData.getRawData().getY();
		
		// x is the first atan2 argument, so the angle is measured from the y axis: x=0,y=10 gives
		// 0, x=10,y=0 gives 90, and x=-10,y=0 gives -90, raised to 270; the int cast truncates.
		double atan2 = Math.atan2(compassx,compassy);
			atan2 += atan2 < 0 ? Math.PI * 2 : 0;
		int angl = (int)Math.toDegrees(atan2);
		// curAngle starts at 0, so a first reading of 0 or 1 degree stores no data; a step between
		// 359 and 0 counts as a change.
		if(Math.abs(this.curAngle - angl) > 1){
			data = new RotationSensorData(new EulerAngles(angl , 0, 0) , super.getPosition());
			if(isObserved()){
				setToLogicalSensorData(data);
			}
			this.curAngle = angl;
		}
		
	}

	
	
}
