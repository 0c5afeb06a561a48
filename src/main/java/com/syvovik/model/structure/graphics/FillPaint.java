/*
 * Marks the paint types used for fills and supplies two packed RGB color constants that they use
 * as defaults.
 */
package com.syvovik.model.structure.graphics;

public interface FillPaint {

    /**
     * Packed as 0xRRGGBB, with red in bits 16 to 23 and blue in the low byte.
     */
    public static final int WHITE_RGB = 0xFFFFFF;
    public static final int BLACK_RGB = 0x000000;

}
