package it.zenvetec.iot.comp.hmc5883l.impl;

import com.pi4j.io.i2c.I2CBus;
import com.pi4j.io.i2c.I2CDevice;

import java.io.IOException;

/**
 * This object represents the Hmc5883l sensor. 
 * The class has also @readValues and @applyOffset
 * methods used to retrive and calculate the real 
 * direction
 *
 */
public class Hmc5883l implements IHmc5883l {
	/* Sensor options */
	public static final int SAMPLES_AVERAGED_1 = 0;
	public static final int SAMPLES_AVERAGED_2 = 1;
	public static final int SAMPLES_AVERAGED_4 = 2;
	public static final int SAMPLES_AVERAGED_8 = 3;
	public static final int MEASUREMENT_MODE_POSITIVE_BIAS = 0;
	public static final int MEASUREMENT_MODE_NORMAL = 0;
	public static final int MEASUREMENT_MODE_NEGATIVE_BIAS = 0;
	
	/* Capture/ Operation mode */
	public static final int MODE_CONTINUOUS = 0;
	public static final int MODE_ONE_SHOT = 1;
	public static final int MODE_IDLE = 2;
	
	/* Constants definition */
	public static final int DATA_RATE_0_75 = 0;
	public static final int DATA_RATE_1_5 = 1;
	public static final int DATA_RATE_3 = 2;
	public static final int DATA_RATE_7_5 = 3;
	public static final int DATA_RATE_15 = 15;
	public static final int DATA_RATE_30 = 30;
	public static final int DATA_RATE_75 = 75;
	public static final int DEVICE_ID = 3355720;
	public static final int MEASUREMENT_PERIOD = 6;
	/**
	 * Equal to 0.92: every raw count is multiplied by this before the offset is added.
	 */
	public static final double DEFAULT_SCALE = (double) 230/250;
	public static final int FIRST_DATA_REGISTER = 0x03;
	
	/* I2C constants definition */
	public static final int HMC5883L_ADDRESS = 0x1E;
	
	/* To hold the compass offset */
	private int[] compassOffset = new int[3];

	/**
	 * Static, so all instances share the last MPU6050 handle obtained.
	 */
	static I2CDevice deviceMPU6050;
	private I2CBus i2cBus;
	private I2CDevice deviceHMC5883l;
	
	/**
	 * We should always have a linked I2CBus
	 * 
	 * @param i2cBus I2CBus
	 * @throws IOException 
	 */
	public Hmc5883l(I2CBus i2cBus, int offsetX, int offsetY, int offsetZ) throws IOException {
			this.i2cBus = i2cBus;
			// Offsets are stored in register order x, z, y to match the raw data, so Y goes to
			// index 2 and Z to index 1.
			compassOffset[0] = offsetX;
			compassOffset[2] = offsetY;
			compassOffset[1] = offsetZ;
				    // The MPU6050 steps are best effort; failures are ignored so a bare HMC5883L
				    // still works. The bypass must be enabled before the magnetometer can be
				    // reached through the MPU6050.
				    try{
				    //Connect to the the MPU6050 chip
				    setMPU6050GiroAcc();
				    //Enable the bypass multiplexer on the GY-86 board
				    enableMagnetomOnChipinternalI2CBus();
				    //remove the MPU6050 from sleep mode
				    removMPU6050FromSleepMode();
				    }
				    catch (Exception e){}
				    //set the Compass(HMC5883l) values
				    setHMC5883LMagn();
				    //now remove the HMC5883l from sleep mode
				    removeHMC5883LMagnFromSleepMode();
				  }
	public Hmc5883l(I2CBus i2cBus) throws IOException{
		this(i2cBus,0,0,0);
	}
	
	@Override
	public void configure(int samplesAveraged, int rate, int mode, int gain) {
	}
	
	
	protected void setMPU6050GiroAcc() throws IOException {
		deviceMPU6050 =  i2cBus.getDevice(0x68);
		System.out.println("GY-86 Connected to device OK!"); 
	}
	protected void enableMagnetomOnChipinternalI2CBus() throws IOException{
		// Writes 0x02 to register 0x37 to turn on the I2C bypass.
		deviceMPU6050.write(0x37,(byte) 0x02);
		System.out.println("setI2CBypassEnabled true OK!");
	}
	protected void  removMPU6050FromSleepMode() throws IOException{
		// Writes 0 to register 0x6B to clear sleep.
		deviceMPU6050.write(0x6B,(byte) 0x00);
		System.out.println("setSleepEnabled false OK!");
	}
	protected void setHMC5883LMagn() throws IOException{
		deviceHMC5883l = i2cBus.getDevice(HMC5883L_ADDRESS);
		System.out.println("hmc5883l Connected to device OK!"); 
	}
	
	protected void removeHMC5883LMagnFromSleepMode() throws IOException{
		// Writes 0 to register 0x02, selecting MODE_CONTINUOUS.
		deviceHMC5883l.write(0x02,(byte) MODE_CONTINUOUS);
		System.out.println("HMC5883l Configuring sensors OK!");
	}

	@Override
	public void stop(){
		
	}

	@Override
	public int[] readValues() throws IOException{
		int[] compassRawData = new int[3];

		// Reads six bytes from the first data register and returns three signed 16-bit values in
		// register order.
		compassRawData = I2CUtilsKb.read3axisValue((byte) Hmc5883l.FIRST_DATA_REGISTER, deviceHMC5883l);
		compassRawData = applyOffset(compassOffset, compassRawData);
		
		// the device registers hold x, z, y; return them as x, y, z
		return new int[]{compassRawData[0], compassRawData[2], compassRawData[1]};
	}

	/**
	 * 
	 * Apply offset correction on the 3-axis values
	 * 
	 * @param offset e.g. DeviceOffset
	 * @param data in the form x,y,z
	 * @return new data with applied offset
	 */
	public int[] applyOffset(int[] offset, int[] data){
		for (int i = 0; i < data.length; i++) {
			data[i] = (int) ((data[i] * DEFAULT_SCALE) + offset[i]);
		}
		return data;
	}
}
