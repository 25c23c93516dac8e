// Part of the TextDrawable stand-in (library not served by any registry): picks a steady colour for a key from a palette.
package com.amulyakhare.textdrawable.util;

import java.util.Arrays;
import java.util.List;

public class ColorGenerator {
    /** Mid-tone colours that keep white letters readable. */
    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xFFE57373, 0xFFF06292, 0xFFBA68C8, 0xFF9575CD, 0xFF7986CB, 0xFF64B5F6, 0xFF4FC3F7,
            0xFF4DD0E1, 0xFF4DB6AC, 0xFF81C784, 0xFFAED581, 0xFFFF8A65, 0xFFA1887F, 0xFF90A4AE));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    /** The same key always gets the same colour; a null key gets the first. */
    public int getColor(Object key) {
        return key == null ? colors.get(0) : colors.get(Math.floorMod(key.hashCode(), colors.size()));
    }
}
