/*
 * Defines integer codes for calculation scopes, plus shared instances that the static initializer
 * builds, each pairing a label with one code; getKey always returns null. The labels come from
 * LABELS, which the static block fills by XORing each character of a source literal with a
 * five-character key cycled by position. GROUP_INCREMENT_SCOPE has a code but no shared instance
 * here.
 */
package com.syvovik.model.structure;

@SuppressWarnings("all")
public class CalculationScope {

    public static final int ELEMENT_SCOPE = 4;

    public static final int REPORT_SCOPE = 1;

    public static final int GROUP_INCREMENT_SCOPE = 5;

    public static final int NONE_SCOPE = 0;

    public static final int DETAIL_SCOPE = 3;

    public static final int PAGE_SCOPE = 2;

    public static final int COLUMN_SCOPE = 6;

    public static final int BAND_SCOPE = 7;

    public static final CalculationScope ELEMENT;

    public static final CalculationScope NONE;

    public static final CalculationScope DETAIL;
    public static final CalculationScope PAGE;

    public static final CalculationScope REPORT;

    public static final CalculationScope COLUMN;

    public static final CalculationScope BAND;

    private final int value;
    private final String label;

    public CalculationScope(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public Object getKey() {
        return null;
    }

    public final int getValue() {
        return value;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Must stay above the static block, because static initializers run in textual order and the
     * block writes into this array.
     */
    private static final String[] LABELS = new String[4];

    static {
        char[] chars;
        int i;
        int decodeValueLength;
        String s;
        int index = 0;
        // Makes three passes, filling LABELS[0] to LABELS[2]; index is 3 when the loop breaks.
        while (true) {
            s = "";
            chars = s.toCharArray();
            for (i = 0, decodeValueLength = chars.length; i < decodeValueLength; i++) {
                chars[i] = (char) (chars[i] ^ "zWSw6".charAt(i % 5));
            }
            LABELS[index] = new String(chars).intern();
            index++;
            if (index > 2)
                break;
        }
        // Reuses s as left by the last pass above and fills only LABELS[3] before breaking.
        while (true) {
            chars = s.toCharArray();
            for (i = 0, decodeValueLength = chars.length; i < decodeValueLength; i++) {
                chars[i] = (char) (chars[i] ^ "zWSw6".charAt(i % 5));
            }
            LABELS[index] = new String(chars).intern();
            index++;
            if (index > 3)
                break;
        }
        // ELEMENT, NONE, DETAIL and PAGE take LABELS[3], [2], [0] and [1] with codes 4, 0, 3 and
        // 2, matching the integer constants above.
        ELEMENT = new CalculationScope(LABELS[3], 4);
     	NONE = new CalculationScope(LABELS[2], 0);
        DETAIL = new CalculationScope(LABELS[0], 3);
        PAGE = new CalculationScope(LABELS[1], 2);
        // REPORT, COLUMN and BAND take s itself, the literal as it was before the XOR step, rather
        // than an entry of LABELS.
        REPORT = new CalculationScope(s, REPORT_SCOPE);
        COLUMN = new CalculationScope(s, COLUMN_SCOPE);
        BAND = new CalculationScope(s, BAND_SCOPE);
    }
}
