/*
 * Lists GPIO pins 0 through 29, each carrying its number and that same number as text, plus pin
 * sets for several board types. Lookup by text is a case-insensitive match on the number text, and
 * the printed form is that same text. Each set method builds a new EnumSet on every call, so a
 * caller can modify the returned set without affecting later calls.
 */
package it.zenvetec.iot.models.configurationData;

import java.util.EnumSet;

public enum RaspiGpioPin {
    GPIO_00(0, "0"),
    GPIO_01(1, "1"),
    GPIO_02(2, "2"),
    GPIO_03(3, "3"),
    GPIO_04(4, "4"),
    GPIO_05(5, "5"),
    GPIO_06(6, "6"),
    GPIO_07(7, "7"),
    GPIO_08(8, "8"),
    GPIO_09(9, "9"),
    GPIO_10(10, "10"),
    GPIO_11(11, "11"),
    GPIO_12(12, "12"),
    GPIO_13(13, "13"),
    GPIO_14(14, "14"),
    GPIO_15(15, "15"),
    GPIO_16(16, "16"),
    GPIO_17(17, "17"),
    GPIO_18(18, "18"),
    GPIO_19(19, "19"),
    GPIO_20(20, "20"),
    GPIO_21(21, "21"),
    GPIO_22(22, "22"),
    GPIO_23(23, "23"),
    GPIO_24(24, "24"),
    GPIO_25(25, "25"),
    GPIO_26(26, "26"),
    GPIO_27(27, "27"),
    GPIO_28(28, "28"),
    GPIO_29(29, "29");

    private final int value;
    private final String name;

    RaspiGpioPin(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Names hold only digits, so lower-casing changes nothing: GPIO_07 prints as 7.
        return name.toLowerCase();
    }

    /**
     * Compares against the number text, not the constant name: "12" finds GPIO_12, while
     * "GPIO_12", unknown text or null gives null.
     */
    public static RaspiGpioPin getByName(String name) {
        for (RaspiGpioPin raspiGpioPin : values())
            if (raspiGpioPin.getName().equalsIgnoreCase(name))
                return raspiGpioPin;
        return null;
    }

    /**
     * Pins 0 to 16.
     */
    public static EnumSet<RaspiGpioPin> commonPins(){
    	return EnumSet.of(GPIO_00, GPIO_01, GPIO_02, GPIO_03, GPIO_04, GPIO_05, GPIO_06, GPIO_07, GPIO_08, GPIO_09,
    			GPIO_10, GPIO_11, GPIO_12, GPIO_13, GPIO_14, GPIO_15, GPIO_16);
    }
    
    /**
     * raspiA and raspiB return the same pins, 0 to 20.
     */
    public static EnumSet<RaspiGpioPin> raspiA(){
    	return EnumSet.of(GPIO_00, GPIO_01, GPIO_02, GPIO_03, GPIO_04, GPIO_05, GPIO_06, GPIO_07, GPIO_08, GPIO_09,
    			GPIO_10, GPIO_11, GPIO_12, GPIO_13, GPIO_14, GPIO_15, GPIO_16, GPIO_17, GPIO_18, GPIO_19, GPIO_20);
    }
    
    public static EnumSet<RaspiGpioPin> raspiB(){
    	return EnumSet.of(GPIO_00, GPIO_01, GPIO_02, GPIO_03, GPIO_04, GPIO_05, GPIO_06, GPIO_07, GPIO_08, GPIO_09,
    			GPIO_10, GPIO_11, GPIO_12, GPIO_13, GPIO_14, GPIO_15, GPIO_16, GPIO_17, GPIO_18, GPIO_19, GPIO_20);
    }
    
    /**
     * Pins 0 to 16 and 21 to 29; pins 17 to 20 are left out.
     */
    public static EnumSet<RaspiGpioPin> raspiBPlus(){
    	return EnumSet.of(GPIO_00, GPIO_01, GPIO_02, GPIO_03, GPIO_04, GPIO_05, GPIO_06, GPIO_07, GPIO_08, GPIO_09,
    			GPIO_10, GPIO_11, GPIO_12, GPIO_13, GPIO_14, GPIO_15, GPIO_16, GPIO_21, GPIO_22, GPIO_23, GPIO_24,
    			GPIO_25, GPIO_26, GPIO_27, GPIO_28, GPIO_29);
    }
    
}
