package com.example.android.a.utils;

/**
 * Process-wide radio state.
 */
public class CheckValues {

    private static boolean radioOn;
    private static boolean radioPaused;
    private static boolean radioLaunched;

    public static void setRadioOn() {
        radioOn = true;
        radioPaused = false;
    }

    public static void setRadioOff() {
        radioOn = false;
    }

    public static void setRadioPaused() {
        radioPaused = true;
    }

    public static void setIsRadioLaunched() {
        radioLaunched = true;
    }

    /**
     * True while the radio is on.
     */
    public static boolean getValue() {
        return radioOn;
    }
}
