/*
 * Represents a single fill color stored as one packed 0xRRGGBB int, white by default. Its channel
 * getters shift and mask that int, and equals and hashCode use the packed value. Its text form
 * lists red, green and blue between two texts built at class load. Each toString reads
 * PropertyElement's shared toggled flag and may flip the static paintToggle that Gradient's
 * constructor reads.
 */
package com.syvovik.model.structure.graphics;

import com.syvovik.model.basic.PropertyElement;

public class Solid implements FillPaint {

    private int rgb = WHITE_RGB;

    public static boolean paintToggle;

    private static final String[] texts;

    // Decodes the texts with a repeating five-value XOR key.
    static {
        // Each source is transformed on its own, and the key restarts at slot 0 for every string.
        final String[] sources = { "", "" };
        for (int k = 0; k < sources.length; k++) {
            char[] data = sources[k].toCharArray();
            for (int i = 0, n = data.length; i < n; i++) {
                switch (i % 5) {
                    case 0: data[i] ^= 127; break;
                    case 1: data[i] ^= 93; break;
                    case 2: data[i] ^= 92; break;
                    case 3: data[i] ^= 43; break;
                    default: data[i] ^= 36;
                }
            }
            sources[k] = new String(data).intern();
        }
        // In toString, texts[1] comes before red and texts[0] separates the channels.
        texts = sources;
    }

    /**
     * Stored as given: bits above 23 still count in equals and hashCode but are dropped by the
     * channel getters.
     */
    public Solid(final int rgb) {

        this.rgb = rgb;
    }

    public int getBlue() {

        // The mask keeps the low byte: 0x336699 gives 0x99 (153).
        return getRgb() & 0xff;
    }

    public int getGreen() {

        // For 0x336699, shifting by 8 gives 0x3366 and the mask keeps 0x66 (102).
        return (getRgb() >> 8) & 0xff;
    }

    public int getRed() {

        // Shifting by 16 brings the top color byte down: 0x336699 gives 0x33 (51).
        return (getRgb() >> 16) & 0xff;
    }

    public int getRgb() {

        return rgb;
    }

    @Override
    public int hashCode() {

        return rgb;
    }

    @Override
    public boolean equals(final Object object_) {

        if (object_ == this) {
            return true;
        } else if (object_ instanceof Solid) {
            final Solid other = (Solid) object_;

            return other.getRgb() == getRgb();
        } else {
            return false;
        }
    }

    @Override
    public String toString() {

        // When PropertyElement.toggled is set, each call flips paintToggle, so printing a color
        // changes shared static state.
        paintToggle = PropertyElement.toggled ? !paintToggle : paintToggle;

        return texts[1] + getRed() + texts[0] + getGreen() + texts[0] + getBlue() + "";
    }

}
