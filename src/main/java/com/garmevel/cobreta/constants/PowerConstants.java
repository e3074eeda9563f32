/*
 * Integer codes for the two power-up kinds; the class cannot be instantiated.
 */
package com.garmevel.cobreta.constants;

public class PowerConstants {

    private PowerConstants() {
    }

    public static final int GROWTH = 1;
    public static final int STAR = 2;
}
