package it.zenvetec.iot.device.piblaster.servo;

import it.zenvetec.iot.executors.servo.ServoDevice;
import it.zenvetec.iot.models.commands.servo.IServoCommand;
import it.zenvetec.iot.models.configurationData.RaspiGpioPin;
import it.zenvetec.iot.models.sensorData.IPosition;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * Drives a servo by writing "gpio=value" lines to the pi-blaster device file, with the value
 * interpolated between pos0 and pos180.
 */
public class PiBlasterServo extends ServoDevice {

    private double pos180;
    private double pos0;
    private String gpio;
    /**
     * The placeholders are replaced in two steps: GPIONAME once at construction, then VALUE on
     * every command.
     */
    private String command = "GPIONAME=VALUE";
    /** The pi-blaster device file; the system property piblaster.dev points it elsewhere. */
    public static final String piBlasteDev = System.getProperty("piblaster.dev", "/dev/pi-blaster");

    public PiBlasterServo(IPosition position, RaspiGpioPin gpio, double pos180, double pos0) {
        super(position);
        this.pos0 = pos0;
        this.pos180 = pos180;
        this.gpio = Pi4jPinToPiBlaster.pinToPiBlaster(gpio);
        System.out.println("==== PiBlasterServo gpio=" + gpio);
        if (this.gpio==null){
            System.out.println("Servo pin error, You can use only pin 0 ... 7");
            System.exit(1);
        }
        command = command.replace("GPIONAME",this.gpio);
    }


    @Override
    public void execute(IServoCommand servoCommand) {
        int angle = servoCommand.getAngle();
        // Angles outside 0..180 are silently ignored.
        if(angle<0 || angle>180) return;
        try {
            String possition = command.replace("VALUE", convertAngleToVal(angle, pos180, pos0));
            System.out.println("==== PiBlasterServo execute position:" + possition);
            // The device file is opened, written and closed on each command; any failure
            // terminates the process with status 1.
            PrintWriter writer = new PrintWriter(new FileOutputStream(piBlasteDev));
            writer.write(possition + "\n");
            writer.flush();
            writer.close();
        }catch (Exception e){
            System.err.println("Pi Blaster Servo Error\nDo you run piBlaster?\nhttps://github.com/sarfata/pi-blaster/");
            System.exit(1);
        }
    }

    /**
     * Linear mapping; for example, with p0=0.05, p180=0.25 and angle 90, the result is
     * 0.2 * 90 / 180 + 0.05 = 0.150, formatted with three decimals.
     */
    private String convertAngleToVal(int angle,double p180, double p0){
        double  res  = ((p180 - p0) * ((angle * 1.0) / 180)) + p0;
        // pi-blaster reads a decimal point, whatever the default locale.
        return String.format(Locale.ROOT, "%.3f", res);
    }




}
