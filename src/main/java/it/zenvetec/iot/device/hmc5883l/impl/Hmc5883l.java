package it.zenvetec.iot.device.hmc5883l.impl;

import com.pi4j.io.i2c.I2CBus;
import com.pi4j.io.i2c.I2CDevice;

import java.io.IOException;

/**
 * The Class Hmc5883l.
 */

public class Hmc5883l  implements IHmc5883l {

	public static final int DEVICE_ID = 0x333448;

	// Continuous-measurement mode
	public static final int MODE_CONTINUOUS = 0x00;
	// Single-measurement mode (such that the HMC5883L takes only one measurement and then goes into idle mode) - number of measurements = 1
	public static final int MODE_ONE_SHOT = 0x01;
	// Idle mode
	public static final int MODE_IDLE = 0x02;

	// Data output rate in continuous measurement mode
	public static final int DATA_RATE_0_75 = 0x00; // 0.75 Hz
	public static final int DATA_RATE_1_5 = 0x01; // 1.5 Hz
	public static final int DATA_RATE_3 = 0x02; // 3 Hz
	public static final int DATA_RATE_7_5 = 0x03; // 7.5 Hz

	public static final int DATA_RATE_15 = 15; // 15 Hz
	public static final int DATA_RATE_30 = 30; // 30 Hz
	public static final int DATA_RATE_75 = 75; // 75 Hz

	public static final int MEASUREMENT_PERIOD = 6;

	// Measurement mode
	public static final int MEASUREMENT_MODE_NORMAL = 0x00;
	public static final int MEASUREMENT_MODE_POSITIVE_BIAS = 0x00;
	public static final int MEASUREMENT_MODE_NEGATIVE_BIAS = 0x00;

	// Number of samples averaged
	public static final int SAMPLES_AVERAGED_1 = 0x00; // average of 1 sample
	public static final int SAMPLES_AVERAGED_2 = 0x01; // average of 2 samples
	public static final int SAMPLES_AVERAGED_4 = 0x02; // average of 4 samples
	public static final int SAMPLES_AVERAGED_8 = 0x03; // average of 8 samples

	public static final double DEFAULT_SCALE = 0.92;

	public static final int FIRST_DATA_REGISTER = 0x03;

    public static final int HMC5883L_ADDRESS = 0x1E; 
    /**
     * This is static, so every instance shares the last device it was set to.
     */
    static I2CDevice deviceMPU6050;

	private I2CBus i2cBus;

	/**
	 * Offsets are kept in the chip's raw read order x, z, y.
	 */
	private  int[] compassOffset = new int [3];

	private I2CDevice deviceHMC5883l;


	public Hmc5883l(I2CBus i2cBus, int xOffset, int yOffset, int zOffset) throws IOException {
		this.i2cBus = i2cBus;
		// The y offset goes to index 2 and the z offset to index 1, matching the raw x, z, y
		// order.
		compassOffset[0]= xOffset;
		compassOffset[2]= yOffset;
		compassOffset[1]= zOffset;
		// Failures in the MPU6050 bypass setup are ignored so the magnetometer setup below still
		// runs. Errors from that setup propagate as IOException.
		try {
			//setup for MPU6050 MEMS
			setMPU6050GiroAcc();
			//setup for HMC5883l Compass
			enableMagnetomOnChipinternalI2CBus();
			removMPU6050FromSleepMode();			
		} catch (Exception e) {
		}
		setHMC5883LMagn();
		removeHMC5883LMagnFromSleepMode();
	}

	public Hmc5883l(I2CBus i2cBus) throws IOException {
		this(i2cBus, 0, 0, 0 );
	}

	protected void  setMPU6050GiroAcc() throws IOException {
        deviceMPU6050 = i2cBus.getDevice(0x68);
        System.out.println("GY-86 Connected to device OK!");
		return;
	}

    protected void  enableMagnetomOnChipinternalI2CBus() throws IOException {
     	deviceMPU6050.write(0x37,(byte) 0x02) ;
        System.out.println("setI2CBypassEnabled true OK!");
		return;
	}

    protected void  removMPU6050FromSleepMode() throws IOException {
		deviceMPU6050.write(0x6B, (byte) 0x00);
        System.out.println("setSleepEnabled false OK!");
		return;
	}

	protected  void setHMC5883LMagn() throws IOException {
		deviceHMC5883l = i2cBus.getDevice(HMC5883L_ADDRESS);
        System.out.println("hmc5883l Connected to device OK!");
		return;
	}

	protected  void removeHMC5883LMagnFromSleepMode() throws IOException {
		deviceHMC5883l.write(0x02, (byte) MODE_CONTINUOUS);
        System.out.println("HMC5883l Configuring sensors OK!");
		return;
	}


	/**
	 * This does nothing, and stop does nothing either, so settings stay as set in the constructor.
	 */
	@Override
	public void configure(int samplesAveraged, int dataRate, int measurementMode, int gain) {
		//here configure gain and the rest if necessary
	}
	
	@Override
	public void stop() {
	}

	/**
	 * Returns x, y, z after each raw value is scaled and its offset added.
	 */
	@Override
	public int[] readValues() throws IOException {

		int [] compassRawData = new int [3];
		compassRawData = I2CUtilsKb.read3axisValue((byte) FIRST_DATA_REGISTER, deviceHMC5883l);
		compassRawData =  applyOffset(compassOffset,compassRawData);
		// raw data is read as x, z, y: return it as x, y, z
		return new int [] { compassRawData[0], compassRawData[2], compassRawData[1] };
	}

	/**
	 * Changes the given array in place and returns it. Each value becomes value * 0.92 + offset,
	 * truncated toward zero. For example, 100 with offset 5 gives 97.
	 */
	public int [] applyOffset(final int [] offset, final int []  compassRawData){
		for (int i = 0; i < compassRawData.length; i++) {
			compassRawData[i] = (int)(compassRawData[i] * DEFAULT_SCALE +offset[i]);
		}
		return compassRawData;
	}


}
