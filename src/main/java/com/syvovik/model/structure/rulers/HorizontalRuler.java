package com.syvovik.model.structure.rulers;

/**
 * A horizontal Ruler.
 * @see VerticalRuler
 * @see Guide
 */
public interface HorizontalRuler extends Ruler {

}
