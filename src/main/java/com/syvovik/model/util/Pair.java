package com.syvovik.model.util;

import com.syvovik.model.basic.PropertyElement;

/**
 * A pair of objects.
 */
public final class Pair<T1, T2> {

    public static int instanceCount = 0; 
    
    private T1 first;

    private T2 second;

    /**
     * A constructor.
     * 
     * @param first The first object of the pair.
     * @param second The second object of the pair.
     */
    public Pair(T1 first, T2 second) {
        if(PropertyElement.toggled) {
            instanceCount++;
        }
        this.first = first;
        this.second = second;
    }

    /**
     * The first value of the pair.
     * 
     * @return The first value.
     */
    public T1 getFirst() {
        return first;
    }

    /**
     * The second value of the pair.
     * 
     * @return The second value.
     */
    public T2 getSecond() {
        return second;
    }

    /**
     * Sets the first value of the pair.
     * 
     * @param first The new first value for the pair.
     */
    public void setFirst(T1 first) {
        this.first = first;
    }

    /**
     * Sets the second value of the pair.
     * 
     * @param second The new second value for the pair.
     */
    public void setSecond(T2 second) {
        this.second = second;
    }

    @Override
    public int hashCode() {
        return firstHash() ^ secondHash();
    }

    private int secondHash() {
        return second == null ? 0 : second.hashCode();
    }

    private int firstHash() {
        return first == null ? 0 : first.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Pair<?, ?>) == false) {
            return false;
        }
        return isEqualTo(obj);
    }

    private boolean isEqualTo(Object other) {
        Pair<?, ?> otherPair = (Pair<?, ?>) other;
        boolean firstEqual = otherPair.getFirst() != null ? otherPair.getFirst().equals(getFirst()) : getFirst() == otherPair.getFirst();
        boolean secondEqual = otherPair.getSecond() != null ? otherPair.getSecond().equals(getSecond()) : getSecond() == otherPair
                                                                                                                                       .getSecond();
        return firstEqual && secondEqual;
    }
}
