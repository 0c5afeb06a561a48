package com.syvovik.model.structure.link;

/**
 * Something that contains an {@link IAnchor}.
 */
public interface IAnchorContainer {

    /**
     * Returns the {@link IAnchor} of this container.
     * 
     * @return the {@link IAnchor}
     */
    IAnchor getAnchor();

}
