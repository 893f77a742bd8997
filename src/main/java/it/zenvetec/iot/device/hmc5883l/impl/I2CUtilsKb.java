/*
 * Keeps lazily created process-wide singletons: the handle to I2C bus 1 and one Hmc5883l bound to
 * it. It also decodes three signed 16-bit axis values read from six consecutive registers. When
 * creation fails, the error is printed and null is returned, so the next call tries again.
 */
package it.zenvetec.iot.device.hmc5883l.impl;

import com.pi4j.io.i2c.I2CBus;
import com.pi4j.io.i2c.I2CDevice;
import com.pi4j.io.i2c.I2CFactory;

import java.io.IOException;

public class I2CUtilsKb {

	private static I2CBus bus = null;
	private static Hmc5883l hmc5883l = null;
	
	public static I2CBus getI2cBus(){
		if(bus == null){
			try {
				bus = I2CFactory.getInstance(I2CBus.BUS_1);
			} catch (Exception e) {
				System.out.println("I2c connection error");
				e.printStackTrace();
			}
		}
		return bus;
	}
	
	public static int[] read3axisValue(byte firstRegAddress, I2CDevice device) throws IOException
	{
		byte[] data = new byte[6];
		int res[]=new int[3];
		int r = device.read(firstRegAddress, data, 0, 6);
		// Each pair is big-endian (high byte first), and twoCToint maps 0..65535 to signed values.
		// For example, bytes 0xFF,0x38 give 65336 and then -200. The byte count is checked only
		// after decoding.
		res[0] = ((data[0] & 0xff) << 8) + (data[1] & 0xFF);
		res[1] = ((data[2] & 0xff) << 8) + (data[3] & 0xFF);
		res[2] = ((data[4] & 0xff) << 8) + (data[5] & 0xFF);
		for(int j = 0; j < res.length; j++)
			res[j]=twoCToint(res[j]);
				
		if (r != 6) throw new IOException("Couldn't read data; r="+r);			
		return res;
	}
	

	private static int twoCToint(int i) {
		if(i>=32768)
			return -(65535-i+1);
		return i;
	}
	
	public static Hmc5883l getHmc5883l(){
		if(hmc5883l == null){
			try {
				hmc5883l = new Hmc5883l(getI2cBus());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return hmc5883l;
	}
	
	/**
	 * Offsets apply only when this call creates the instance; once it exists, either overload
	 * returns it unchanged.
	 */
	public static Hmc5883l getHmc5883l(int xOffset, int yOffset, int zOffset ){
		if(hmc5883l == null){
			try {
				hmc5883l = new Hmc5883l(getI2cBus(),xOffset, yOffset, zOffset);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return hmc5883l;
	}

}
