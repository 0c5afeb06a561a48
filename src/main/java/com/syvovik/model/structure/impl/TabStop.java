/*
 * A mutable pair of an integer position and an alignment; unlike the report elements, its setters
 * assign without firing any change event. The no-argument constructor leaves position at 0 and
 * alignment null, and no range check is made on position.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.enums.TabStopAlignment;

public final class TabStop extends PropertyElement
{
    private int position;
    private TabStopAlignment alignment;

    public TabStop()
    {

    }

    public TabStop(int position,
                   TabStopAlignment alignment)
    {
        this.position = position;
        this.alignment = alignment;
    }

    public int getPosition()
    {
        return position;
    }

    public TabStopAlignment getAlignment()
    {
        return alignment;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }

    public void setAlignment(TabStopAlignment alignment)
    {
        this.alignment = alignment;
    }
}
