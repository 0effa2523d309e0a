// Stand-in for MPAndroidChart 3.1 com.github.mikephil.charting.utils.ColorTemplate: colour palettes
// for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    // Five colours per palette (Material tones chosen for this stand-in).
    public static final int[] LIBERTY_COLORS = {
            0xFFB3E5FC, 0xFF81D4FA, 0xFF4FC3F7, 0xFF29B6F6, 0xFF0288D1
    };
    public static final int[] JOYFUL_COLORS = {
            0xFFEC407A, 0xFFFFA726, 0xFFFFEE58, 0xFF66BB6A, 0xFF26C6DA
    };
    public static final int[] PASTEL_COLORS = {
            0xFF5C6BC0, 0xFF9CCC65, 0xFFD7CCC8, 0xFFBCAAA4, 0xFFAD1457
    };
    public static final int[] COLORFUL_COLORS = {
            0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF8D6E63
    };
    public static final int[] VORDIPLOM_COLORS = {
            0xFFC5E1A5, 0xFFFFF59D, 0xFFFFCC80, 0xFF80DEEA, 0xFFF48FB1
    };

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
