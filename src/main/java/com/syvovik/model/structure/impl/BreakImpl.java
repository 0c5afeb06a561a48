/*
 * Models a break element whose only editable state is its break type. Position and size are fixed:
 * getX always returns 0 and getHeight 1, and the matching setters fire change events without
 * storing anything. The default size is 15 by 15 pixels. The copy constructor copies base state
 * through the superclass and then the break type. getTypeName returns a key decoded once when the
 * class loads.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.MovableReportElement;
import com.syvovik.model.structure.Point;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.basic.Break;
import com.syvovik.model.structure.enums.BreakType;

public final class BreakImpl extends AbstractBasicReportElement implements Break {

    /**
     * Null until setBreakType or the copy constructor assigns it.
     */
    public BreakType breakType;
    private static final String ELEMENT_KEY = decode("");

    // strings are stored XOR-masked with a five-value repeating key
    private static String decode(final String masked) {
        // Same scheme as the factory's decoder, but with a different five-value key.
        final char[] chars = masked.toCharArray();
        int index = 0;
        while (index < chars.length) {
            final int mask;
            switch (index % 5) {
                case 0:
                    mask = 105;
                    break;
                case 1:
                    mask = 119;
                    break;
                case 2:
                    mask = 96;
                    break;
                case 3:
                    mask = 17;
                    break;
                default:
                    mask = 95;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        }
        return new String(chars).intern();
    }

    public BreakImpl() {
    }

    public BreakImpl(final Break breakReportElement) {
        super(breakReportElement);

        //init current element based on passed init parameters
        setBreakType(breakReportElement.getBreakType());
    }

    @Override
    protected Length computeDefaultHeight() {
        return new Length(15.0F, Length.UNIT_PIXEL);
    }

    @Override
    protected Length computeDefaultWidth() {
        return new Length(15.0F, Length.UNIT_PIXEL);
    }

    @Override
    public ChildReportElement copy() {
        return new BreakImpl(this);
    }

    @Override
    public String getTypeName() {
        return ELEMENT_KEY;
    }

    @Override
    public BreakType getBreakType() {
        return breakType;
    }

    @Override
    public void setBreakType(final BreakType breakType) {
        final BreakType oldType = this.breakType;
        this.breakType = breakType;
        firePropertyChangeForEnum(Break.Properties.BREAK_TYPE, oldType, breakType);
    }

    // position and size are fixed; the setters only notify listeners
    @Override
    public Length getX() {
        // A new Length is created on each call.
        return new Length(0);
    }

    @Override
    public void setX(final Length x) {
        // The event always reports 0 as the old value from getX. x only supplies the new value and
        // is not stored, so a later getX still returns 0. A null x throws NullPointerException.
        firePropertyChangeForEnum(MovableReportElement.Properties.LOCATION, getX().getValue(), x.getValue());
    }

    @Override
    public Length getHeight() {
        return new Length(1);
    }

    @Override
    public void setHeight(final Length height) {
        // As with setX, the old value is always 1 and the argument is not kept.
        firePropertyChangeForEnum(ResizableReportElement.Properties.SIZE, getHeight().getValue(), height.getValue());
    }

    @Override
    public Point getBottomRight() {
        // Computed from location plus size. With X 0, Y 20, width W and height 1, the result is
        // (W, 21).
        return new Point(getLocation().getX().getValue() + getWidth().getValue(), getLocation().getY().getValue() + getHeight().getValue());
    }

    @Override
    public Point getLocation() {
        return new Point(getX().getValue(), getY().getValue());
    }
}
