package com.syvovik.model.structure;

/**
 * The grouping band.
 */
public interface GroupingBand extends Band {

    /**
     * Gets the wrapper container.
     *
     * @return the enclosing container.
     */
    GroupingContainer getGroupingContainer();
}
