package it.zenvetec.iot.comp.hmc5883l.impl;

import com.pi4j.io.i2c.I2CBus;
import com.pi4j.io.i2c.I2CDevice;
import com.pi4j.io.i2c.I2CFactory;

import java.io.IOException;

public class I2CUtilsKb {

	/**
	 * Created lazily on first use. It stays null if opening bus 1 fails, and the next call tries
	 * again.
	 */
	private static I2CBus bus = null;
	
	private static Hmc5883l hmc5883l = null;
	
	/**
	 * Get I2c bus static singleton get
	 * 
	 * @return I2CBus
	 */
	public static I2CBus getI2cBus() {
		if (bus == null) {
			try {
				bus = I2CFactory.getInstance(I2CBus.BUS_1);
			} catch (IOException | I2CFactory.UnsupportedBusNumberException e) {
				System.out.println("I2c connection error");
			}
		}
		return bus;
	}
	
	/**
	 * Just read 3 value from an I2c device.
	 * Suitable for HMC5883L magnetometer  
	 * 
	 * @param firstRegAddress The adress from where start to read data.
	 * @param device
	 * @return int[] with 3 value in the form xyz
	 * @throws IOException 
	 */
	public static int[] read3axisValue(byte firstRegAddress, I2CDevice device) throws IOException {
		// Each axis is two bytes, high byte first.
		byte[] data = new byte[6];
		int[] result = new int[3];
		
		int r = device.read(firstRegAddress, data, 0, 6);
		
		// Example: bytes 0xFF, 0xFE give 0xFFFE, which becomes -2.
		result[0] = ( ((data[0] & 0xff) << 8) + (data[1] & 0xff));
		result[1] = ( ((data[2] & 0xff) << 8) + (data[3] & 0xff));
		result[2] = ( ((data[4] & 0xff) << 8) + (data[5] & 0xff));
		for (int i = 0; i < result.length; i++) {
			result[i] = twoCToint(result[i]);
		}
		
		
		// The length is checked only after decoding, so a short read still throws rather than
		// returning partial data.
		if (r != 6) {
			throw new IOException("Couldn't read data; r=" + r);
		} else {
			return result;
		}
	}
	
	private static int twoCToint(int i) {
		// Converts a 16-bit two's complement value. For example, 0x8000 gives -32768.
		if(i >= 0x8000){
			return -(0xffff - i + 1);
		}
		return i;
	}
	
	/**
	 * Get the singleton instance of the hmc5883l sensor.
	 * 
	 * 
	 * @return hmc5883l singleton isntance
	 */
	public static Hmc5883l getHmc5883l() {
		// Not synchronized, so concurrent first calls may each build a sensor. The result is null
		// if construction threw.
		if (hmc5883l == null) {
			try {
				hmc5883l = new Hmc5883l(I2CUtilsKb.getI2cBus());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return hmc5883l;
	}
	
	/**
	 * Get the singleton instance of the hmc5883l sensor.
	 * 
	 * @param offsetX
	 * @param offsetY
	 * @param offsetZ
	 * 
	 * @return hmc5883l singleton isntance
	 */
	public static Hmc5883l getHmc5883l(int offsetX, int offsetY, int offsetZ) {
		if (hmc5883l == null) {
			try {
				hmc5883l = new Hmc5883l(I2CUtilsKb.getI2cBus(), offsetX, offsetY, offsetZ);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return hmc5883l;
	}
}
