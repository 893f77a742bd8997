package com.pi4j.io.i2c.impl;

import com.pi4j.io.i2c.I2CBus;
import com.pi4j.io.i2c.I2CDevice;
import com.pi4j.io.i2c.I2CFactoryProvider;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN for the I2C bus of the robot's GY-86 board (test class path only: tests and runs with
 * -Dexec.classpathScope=test, never the jar). Being found before pi4j's own class of this name, it
 * takes the place of pi4j's I2C provider, so I2CFactory.getInstance(I2CBus.BUS_1) gives a bus with
 * the board's chips instead of /dev/i2c-1. The MPU6050 (0x68) keeps what is written to its
 * registers and lets the HMC5883L (0x1E) through once its I2C bypass (register 0x37, bit 1) is on.
 * The HMC5883L in continuous mode (register 0x02 = 0) measures a field that turns once every
 * FULL_TURN_MS, as on a robot turning in place: data registers 0x03-0x08 hold x, z, y, big-endian.
 */
public class I2CProviderImpl implements I2CFactoryProvider {

	public static final int MPU6050 = 0x68;
	public static final int HMC5883L = 0x1E;
	public static final int FIELD_XY = 500;
	public static final int FIELD_Z = -300;
	public static final long FULL_TURN_MS = 8000;

	private static final Map<Integer, I2CBus> buses = new HashMap<>();

	/**
	 * The lock timeout arguments are ignored here, while pi4j's own provider opens the bus device
	 * file.
	 */
	@Override
	public synchronized I2CBus getBus(int busNumber, long lockAquireTimeout, TimeUnit lockAquireTimeoutUnit) {
		return buses.computeIfAbsent(busNumber, Bus::new);
	}

	static class Bus implements I2CBus {
		final int busNumber;
		final Chip mpu6050 = new Chip(MPU6050);
		final Chip hmc5883l = new Chip(HMC5883L) {
			@Override
			void reachable() throws IOException {
				if ((mpu6050.registers[0x37] & 0x02) == 0)
					throw new IOException("HMC5883L not reachable: MPU6050 I2C bypass is off");
			}

			@Override
			void measure() {
				if (registers[0x02] != 0)
					return;
				double heading = 2 * Math.PI * (System.currentTimeMillis() % FULL_TURN_MS) / FULL_TURN_MS;
				// the heading the robot's code computes is atan2(x, y)
				put(0x03, (int) Math.round(FIELD_XY * Math.sin(heading)));
				put(0x05, FIELD_Z);
				put(0x07, (int) Math.round(FIELD_XY * Math.cos(heading)));
			}
		};

		Bus(int busNumber) {
			this.busNumber = busNumber;
			mpu6050.registers[0x6B] = 0x40; // asleep
			mpu6050.registers[0x75] = MPU6050; // WHO_AM_I
			hmc5883l.registers[0x02] = 0x01; // single-measurement mode
			hmc5883l.registers[0x0A] = 'H';
			hmc5883l.registers[0x0B] = '4';
			hmc5883l.registers[0x0C] = '3';
		}

		@Override
		public I2CDevice getDevice(int address) throws IOException {
			if (address == MPU6050)
				return mpu6050;
			if (address == HMC5883L)
				return hmc5883l;
			throw new IOException("no device at 0x" + Integer.toHexString(address));
		}

		@Override
		public int getBusNumber() {
			return busNumber;
		}

		@Override
		public void close() {
		}
	}

	/**
	 * A chip's 256 registers; a read goes on through the registers from the first one.
	 */
	static class Chip implements I2CDevice {
		final int address;
		final byte[] registers = new byte[256];

		Chip(int address) {
			this.address = address;
		}

		void reachable() throws IOException {
		}

		void measure() {
		}

		void put(int register, int value) {
			registers[register] = (byte) (value >> 8);
			registers[register + 1] = (byte) value;
		}

		@Override
		public int getAddress() {
			return address;
		}

		@Override
		public synchronized void write(int address, byte b) throws IOException {
			reachable();
			registers[address & 0xFF] = b;
		}

		@Override
		public synchronized int read(int address, byte[] buffer, int offset, int size) throws IOException {
			reachable();
			measure();
			for (int i = 0; i < size; i++)
				buffer[offset + i] = registers[(address + i) & 0xFF];
			return size;
		}

		// not used by the robot's code
		@Override
		public void write(byte b) throws IOException {
			// pi4j passes each of these calls to the device, while in this stub every one throws.
			throw new IOException("not in the stand-in");
		}

		@Override
		public void write(byte[] buffer, int offset, int size) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public void write(byte[] buffer) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public void write(int address, byte[] buffer, int offset, int size) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public void write(int address, byte[] buffer) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public int read() throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public int read(byte[] buffer, int offset, int size) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public int read(int address) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public void ioctl(long command, int value) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public void ioctl(long command, ByteBuffer data, IntBuffer offsets) throws IOException {
			throw new IOException("not in the stand-in");
		}

		@Override
		public int read(byte[] writeBuffer, int writeOffset, int writeSize, byte[] readBuffer, int readOffset,
				int readSize) throws IOException {
			throw new IOException("not in the stand-in");
		}
	}
}
