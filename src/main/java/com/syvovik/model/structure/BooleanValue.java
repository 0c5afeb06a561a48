/*
 * Holds a nullable Boolean, where null means no value, together with a flag marking whether the
 * value was set explicitly; equality and copying use both fields.
 */
package com.syvovik.model.structure;

import java.util.Objects;

public class BooleanValue {

    private Boolean value = null;
    private boolean explicit = false;

    public BooleanValue() {
    }

    /**
     * Leaves explicit false, just as the no-argument constructor does.
     */
    public BooleanValue(Boolean value) {
        this.value = value;
    }

    public BooleanValue(Boolean val, boolean explicit) {
        this.value = val;
        this.explicit = explicit;
    }

    public Boolean getValue() {
        return value;
    }

    public void setValue(Boolean value) {
        this.value = value;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public void setExplicit(boolean explicit) {
        this.explicit = explicit;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof BooleanValue) {
            BooleanValue bool = (BooleanValue) o;
            // Objects.equals treats two nulls as equal, so new BooleanValue() equals new
            // BooleanValue(null) but not new BooleanValue(null, true).
            result = Objects.equals(value, bool.getValue()) && isExplicit() == bool.explicit;
        }
        return result;
    }

    /**
     * Boolean is immutable, so the copy shares no mutable state with this instance.
     */
    public BooleanValue copy() {
        return new BooleanValue(value, explicit);
    }

}
