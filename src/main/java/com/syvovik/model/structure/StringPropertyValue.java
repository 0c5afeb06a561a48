/*
 * Pairs a string with a flag telling whether it was set explicitly; with no setters, both stay as
 * constructed, and copy returns a new holder with the same value and flag.
 */
package com.syvovik.model.structure;

public class StringPropertyValue {

    private String value = null;
    private boolean explicit = false;

    public StringPropertyValue(String value, boolean explicit) {
        this.value = value;
        this.explicit = explicit;
    }

    public String getValue() {
        return value;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public StringPropertyValue copy() {
        return new StringPropertyValue(value, explicit);
    }

}
