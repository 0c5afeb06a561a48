/*
 * Holds the border and padding settings of a report element: five pens (top, left, bottom, right
 * and one for the whole box) and five padding values that start at zero. Each padding setter
 * replaces its value and fires a change event tagged with the matching IBox property. The pens are
 * final, and registerPenProperties binds each pen's Pen.Properties to this box through
 * PropertyElementUtil.bindEnums. The copy constructor takes paddings from copy() on the source's
 * values and pens from the Pen copy constructor.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.NumberValue;
import com.syvovik.model.structure.Pen;

public class Box extends PropertyElement implements IBox {

    private final Pen topPen;
    private final Pen rightPen;
    private final Pen boxPen;
    private final Pen leftPen;
    private final Pen bottomPen;
    /**
     * Each padding starts as 0 with the NumberValue flag set to true. padding is the overall value
     * kept beside the four side values.
     */
    private NumberValue<Integer> padding = new NumberValue<Integer>(new Integer(0), true);
    private NumberValue<Integer> bottomPadding = new NumberValue<Integer>(new Integer(0), true);
    private NumberValue<Integer> rightPadding = new NumberValue<Integer>(new Integer(0), true);
    private NumberValue<Integer> topPadding = new NumberValue<Integer>(new Integer(0), true);
    private NumberValue<Integer> leftPadding = new NumberValue<Integer>(new Integer(0), true);

    public Box() {
        topPen = new Pen();
        rightPen = new Pen();
        boxPen = new Pen();
        leftPen = new Pen();
        bottomPen = new Pen();
        // Binding needs all five pens to exist, so both constructors call it last.
        registerPenProperties();
    }

    public Box(final IBox otherBox) {//copy constructor / similar to clone
        // Setters are used here, so change events fire during copying. Field initializers have
        // already run, so each event's old value is the zero default. A null otherBox throws
        // NullPointerException.
        setPadding(otherBox.getPadding().copy());
        setBottomPadding(otherBox.getBottomPadding().copy());
        setRightPadding(otherBox.getRightPadding().copy());
        setTopPadding(otherBox.getTopPadding().copy());
        setLeftPadding(otherBox.getLeftPadding().copy());

        // The pens are final and are assigned directly. Each is a new Pen built from the matching
        // pen of the source, and boxPen is built from getPen.
        topPen = new Pen(otherBox.getTopPen());
        rightPen = new Pen(otherBox.getRightPen());
        boxPen = new Pen(otherBox.getPen());
        leftPen = new Pen(otherBox.getLeftPen());
        bottomPen = new Pen(otherBox.getBottomPen());

        registerPenProperties();
    }

    /**
     * Binds every Pen.Properties value of each of the five pens to this box.
     */
    private void registerPenProperties() {
        PropertyElementUtil.bindEnums(topPen, this, Pen.Properties.values());
        PropertyElementUtil.bindEnums(leftPen, this, Pen.Properties.values());
        PropertyElementUtil.bindEnums(rightPen, this, Pen.Properties.values());
        PropertyElementUtil.bindEnums(boxPen, this, Pen.Properties.values());
        PropertyElementUtil.bindEnums(bottomPen, this, Pen.Properties.values());
    }

    @Override
    public NumberValue<Integer> getLeftPadding() {
        return leftPadding;
    }

    @Override
    public void setLeftPadding(final NumberValue<Integer> leftPadding) {
        // The old value is captured before the assignment so the event can carry both values. The
        // other four padding setters follow the same steps.
        final NumberValue<Integer> oldValue = this.leftPadding;
        this.leftPadding = leftPadding;
        firePropertyChangeForEnum(IBox.Properties.LEFT_PADDING, oldValue, leftPadding);
    }

    @Override
    public NumberValue<Integer> getBottomPadding() {
        return bottomPadding;
    }

    @Override
    public void setBottomPadding(final NumberValue<Integer> bottomPadding) {
        final NumberValue<Integer> oldValue = this.bottomPadding;
        this.bottomPadding = bottomPadding;
        firePropertyChangeForEnum(IBox.Properties.BOTTOM_PADDING, oldValue, bottomPadding);
    }

    @Override
    public Pen getRightPen() {
        return rightPen;
    }

    @Override
    public NumberValue<Integer> getPadding() {
        return padding;
    }

    @Override
    public void setPadding(final NumberValue<Integer> padding) {
        final NumberValue<Integer> oldValue = this.padding;
        this.padding = padding;
        firePropertyChangeForEnum(IBox.Properties.PADDING, oldValue, padding);
    }

    @Override
    public Pen getLeftPen() {
        return leftPen;
    }

    @Override
    public Pen getTopPen() {
        return topPen;
    }

    @Override
    public NumberValue<Integer> getRightPadding() {
        return rightPadding;
    }

    @Override
    public void setRightPadding(final NumberValue<Integer> rightPadding) {
        final NumberValue<Integer> oldValue = this.rightPadding;
        this.rightPadding = rightPadding;
        firePropertyChangeForEnum(IBox.Properties.RIGHT_PADDING, oldValue, rightPadding);
    }

    @Override
    public Pen getPen() {
        // This returns the pen for the whole box, not any of the side pens.
        return boxPen;
    }

    @Override
    public NumberValue<Integer> getTopPadding() {
        return topPadding;
    }

    @Override
    public void setTopPadding(final NumberValue<Integer> topPadding) {
        final NumberValue<Integer> oldValue = this.topPadding;
        this.topPadding = topPadding;
        firePropertyChangeForEnum(IBox.Properties.TOP_PADDING, oldValue, topPadding);
    }

    @Override
    public Pen getBottomPen() {
        return bottomPen;
    }

}
