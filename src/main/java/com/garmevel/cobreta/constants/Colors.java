/*
 * Shared libGDX colors, each built from a packed RGBA8888 int.
 */
package com.garmevel.cobreta.constants;

import com.badlogic.gdx.graphics.Color;

public class Colors {
    public static Color background = new Color(0x1E0035FF);
    public static Color snake = new Color(0xBF6406FF);
}
