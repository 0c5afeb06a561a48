package com.syvovik.model.structure.rulers;

import java.util.Collection;

/**
 * A vertical Ruler.
 * 
 * @see HorizontalRuler
 * @see Guide
 */
public interface VerticalRuler extends Ruler {
    
    /**
     * Returns the Rulers which belong to this Ruler.
     * @return A collection of the Rulers belonging to this VerticalRuler.
     */
    public Collection<? extends Ruler> getRulers();
}
