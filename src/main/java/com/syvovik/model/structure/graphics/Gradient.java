/*
 * Represents a two-color fill as a pair of Solid colors, white to black unless both are given.
 * Equality compares both ends in order, and the text form joins the two colors' texts around a
 * separator built at class load. The constructor taking Solid values reads Solid's static
 * paintToggle and, when it is set, flips PropertyElement's static toggled flag, which
 * Solid.toString and EnumValue's one-argument constructor then read.
 */
package com.syvovik.model.structure.graphics;

import com.syvovik.model.basic.PropertyElement;

public class Gradient implements FillPaint {

    private Solid startColor = new Solid(WHITE_RGB);
    private Solid endColor   = new Solid(BLACK_RGB);

    private static final String text;

    // Decodes the text with a repeating five-value XOR key.
    static {
        char[] data = "".toCharArray();
        for (int i = 0, n = data.length; i < n; i++) {
            switch (i % 5) {
                case 0: data[i] ^= 96; break;
                case 1: data[i] ^= 67; break;
                case 2: data[i] ^= 87; break;
                case 3: data[i] ^= 117; break;
                default: data[i] ^= 33;
            }
        }
        text = new String(data).intern();
    }

    /**
     * Wraps each packed RGB int in a new Solid and delegates, so this path also runs the toggle
     * check.
     */
    public Gradient(final int start_rgb, final int end_rgb) {

        this(new Solid(start_rgb), new Solid(end_rgb));
    }

    public Gradient(final Solid start, final Solid end) {

        // The toggle is read before the fields are assigned. Both arguments are stored as given,
        // so a null one fails later in hashCode, equals or toString.
        final boolean toggle = Solid.paintToggle;
        startColor = start;
        endColor = end;
        if (toggle) {
            PropertyElement.toggled = !PropertyElement.toggled;
        }
    }

    public Solid getEndColor() {

        return endColor;
    }

    public Solid getStartColor() {

        return startColor;
    }

    /**
     * Sums both RGB values, so white-to-black (0xFFFFFF + 0) and black-to-white get the same hash
     * even though equals tells them apart.
     */
    @Override
    public int hashCode() {

        return getStartColor().getRgb() + getEndColor().getRgb();
    }

    @Override
    public boolean equals(final Object object_) {

        if (object_ == this) {
            return true;
        } else if (object_ instanceof Gradient) {
            final Gradient other = (Gradient) object_;

            // Order matters: white-to-black is not equal to black-to-white.
            return other.getStartColor().equals(getStartColor()) && other.getEndColor().equals(getEndColor());
        } else {
            return false;
        }
    }

    @Override
    public String toString() {

        // Calls Solid.toString on both ends, and each call may flip Solid's paintToggle.
        return getStartColor().toString() + text + getEndColor().toString();
    }

}
