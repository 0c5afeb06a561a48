package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.TypedIdentifier;

import java.util.Comparator;

/**
 * A comparator for <code>TypedIdentifier</code>s. Notice that this comparator may cause inconsistent
 * with equals.
 * 
 *
 */
final class IdentifierComparator implements Comparator<TypedIdentifier> {
    private static final Comparator<TypedIdentifier> INSTANCE = new IdentifierComparator();

    /**
     * Returns the unique instance of this comparator.
     *
     * @return the comparator instance
     */
    public static Comparator<TypedIdentifier> getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(final TypedIdentifier id1, final TypedIdentifier id2) {
        return id1.getName().toLowerCase().compareTo(id2.getName().toLowerCase());
    }

    /**
     * Constructs the initial <code>IdentifierComparator</code>.
     */
    private IdentifierComparator() {
    }
}
