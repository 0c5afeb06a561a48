/*
 * Pairs a value with a flag telling whether it was set explicitly; with no setters, both stay as
 * constructed, and copy builds a new holder sharing the same value object.
 */
package com.syvovik.model.structure;

public class NumberValue<T> {

    private T value = null;
    private boolean explicit = false;

    public NumberValue(T value, boolean explicit) {
        this.value = value;
        this.explicit = explicit;
    }

    public T getValue() {
        return value;
    }

    public boolean isExplicit() {
        return explicit;
    }

    public NumberValue<T> copy() {
        return new NumberValue<T>(value, explicit);
    }

}
