/*
 * Provides one text constant computed once when the class loads; the static block transforms a
 * literal one character at a time and interns the result.
 */
package com.syvovik.model.structure.crosstab;

public final class CrosstabSettings {

    public static final String encodedText;

    // Decodes the text with a repeating five-value XOR key.
    static {
        char[] data = "".toCharArray();
        for(int i=0, n=data.length; i<n; i++) {
            // Position i uses key slot i % 5, so index 7 takes the third value and indexes 4 and 9
            // fall to the default branch.
            switch(i % 5) {
                case 0: data[i] ^= 90; break;
                case 1: data[i] ^= 122; break;
                case 2: data[i] ^= 103; break;
                case 3: data[i] ^= 91; break;
                default: data[i] ^= 53;
            }
        }
        encodedText = new String(data).intern();
    }
    
}
