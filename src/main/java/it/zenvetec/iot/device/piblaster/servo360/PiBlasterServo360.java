/*
 * Drives a continuous servo as a motor through pi-blaster. Each motor command becomes an angle
 * around 90, which is mapped between pos0 and pos180 to a value and written as a "pin=value" line
 * to the device file. An unsupported pin or any write failure ends the process.
 */
package it.zenvetec.iot.device.piblaster.servo360;

import it.zenvetec.iot.executors.motor.MotorDevice;
import it.zenvetec.iot.models.commands.motor.IMotorCommand;
import it.zenvetec.iot.models.commands.motor.IMotorSpeed;
import it.zenvetec.iot.models.commands.motor.MotorState;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.sensorData.IPosition;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Locale;

public class PiBlasterServo360 extends MotorDevice {

    private double pos180;
    private double pos0;
    private String gpio;
    /**
     * The constructor replaces GPIONAME once, giving for example "17=VALUE". Since replace returns
     * a new string, the stored template keeps VALUE for every command.
     */
    private String command = "GPIONAME=VALUE";

    /** The pi-blaster device file; the system property piblaster.dev points it elsewhere. */
    public static final String piBlasteDev = System.getProperty("piblaster.dev", "/dev/pi-blaster");

    /**
     * An unmapped pin prints a message and ends the process with status 1 before the command is
     * built.
     */
    public PiBlasterServo360(IPosition position, RaspiGpioPin gpio, double pos180, double pos0) {
        super(position);
        this.pos0 = pos0;
        this.pos180 = pos180;
        this.gpio = Pi4jPinToPiBlaster.pinToPiBlaster(gpio);
        if (this.gpio==null){
            System.out.println("Servo pin error, You can use only pin 0 ... 7");
            System.exit(1);
        }
        command = command.replace("GPIONAME",this.gpio);
    }

    /**
     * Maps the motor state and speed to a servo angle around 90 degrees (stop)
     * and writes the resulting value to the pi-blaster device.
     */
    @Override
    public void execute(IMotorCommand motorCommand) {
        // -1 stays for any state other than CW, CCW or STOP, so the range check returns without
        // writing. For example, CW at speed 50 gives 90 - 5.0 = 85, and CCW gives 95.
        int angle = -1;
        MotorState state = motorCommand.getState();
        int speed = motorCommand.getSpeed().getPercentageOfSpeed();
        if (state == MotorState.CW) {
            angle = (int) (90 - (speed * 0.1));
        }
        if (state == MotorState.CCW) {
            angle = (int) (90 + (speed * 0.1));
        }
        if (state == MotorState.STOP) {
            angle = 90;
        }
        if (angle < 0 || angle > 180) return;
        System.out.println("****** " + angle);

        try {
            String possition = command.replace("VALUE", convertAngleToVal(angle, pos180, pos0));
            PrintWriter writer = new PrintWriter(new FileOutputStream(piBlasteDev));
            writer.write(possition + "\n");
            writer.flush();
            writer.close();
        }catch (Exception e){
            System.err.println("Pi Blaster Servo Error\nDid you run piBlaster?\nhttps://github.com/sarfata/pi-blaster/");
            System.exit(1);
        }
    }





    /**
     * Other angles map linearly: with p0=0.05 and p180=0.25, angle 85 gives 0.2 * 85 / 180 + 0.05,
     * formatted as 0.144.
     */
    private String convertAngleToVal(int angle,double p180, double p0){
        double  res  = 0;
        // 90 degrees (stop) is sent as 0
        if(angle != 90)  res  = ((p180 - p0) * ((angle * 1.0) / 180)) + p0;
        return String.format(Locale.ROOT, "%.3f", res);
    }

    /**
     * Left empty; execute above writes to the device itself without calling these hooks.
     */
    @Override
    protected void executeCounterClockWise(IMotorSpeed speed) {

    }

    @Override
    protected void executeClockWise(IMotorSpeed speed) {

    }

    @Override
    protected void executeStop() {

    }
}
