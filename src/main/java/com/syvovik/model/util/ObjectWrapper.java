/*
 * Wraps a possibly null value for comparing, hashing and printing, using nullText in place of null
 * for the hash and the text.
 */
package com.syvovik.model.util;

/**
 * A little helper.
 */
public final class ObjectWrapper<T> {

    T value;

    private static final String nullText = "".intern();

    private ObjectWrapper(T value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Unwraps another wrapper first, so of(x) equals both of(x) and x itself; null content
        // matches only null or a wrapped null.
        Object o = other instanceof ObjectWrapper ? ((ObjectWrapper<?>) other).value : other;
        return value != null ? value.equals(o) : value == o;
    }

    @Override
    public int hashCode() {
        return value == null ? nullText.hashCode() : value.hashCode();
    }

    @Override
    public String toString() {
        return value == null ? nullText : value.toString();
    }

    public static <T> ObjectWrapper<T> of(T obj) {
        return new ObjectWrapper<T>(obj);
    }
}
