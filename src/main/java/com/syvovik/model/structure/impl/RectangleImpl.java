/*
 * A rectangle report element that adds an integer corner radius to the shared graphic element
 * state and defaults to 15 pixels wide and 15 pixels high. The copy constructor first lets the
 * superclass copy the inherited state. It then stores the result of the source radius's own
 * copy(), so the new element holds a value returned from copy() rather than the source's
 * reference. Every radius change fires a property change that carries both the old and the new
 * value.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.NumberValue;
import com.syvovik.model.structure.basic.Rectangle;

final class RectangleImpl extends AbstractGraphicReportElement implements Rectangle
{
    private static final String typeName = decode("");
    /**
     * A new rectangle starts with a radius of 0.
     */
    private NumberValue<Integer> radius = new NumberValue<Integer>(new Integer(0), true);

    public RectangleImpl()
    {
   }

    public RectangleImpl(Rectangle source)
    {
        super(source);
        setRadius(source.getRadius().copy());
   }

    @Override
    public String getTypeName()
    {
        return typeName;
   }

    @Override
    public NumberValue<Integer> getRadius()
    {
        return radius;
   }

    @Override
    public void setRadius(NumberValue<Integer> newValue)
    {
        // The old value is captured before the field is overwritten so listeners receive both
        // values.
        final NumberValue< Integer> oldValue = radius;
        radius = newValue;
        firePropertyChangeForEnum(Rectangle.Properties.RADIUS, oldValue, newValue);
   }

    @Override
    protected Length computeDefaultHeight()
    {
        return new Length(15.0F, Length.UNIT_PIXEL);
   }

    @Override
    protected Length computeDefaultWidth()
    {
        return new Length(15.0F, Length.UNIT_PIXEL);
   }

    @Override
    public ChildReportElement copy()
    {
        return new RectangleImpl(this);
   }

    // Strings are stored XOR-encoded with a key that repeats every five characters
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 97;
                    break;
                case 1:
                    key = 97;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 41;
                    break;
                default:
                    key = 124;
                    break;
           }
            // The key depends only on the position modulo 5, so position 7 uses the case 2 key and
            // position 5 starts the cycle over with the case 0 key.
            chars[i] = (char) (chars[i] ^ key);
       }
        // Interning returns the pooled instance, so equal results share one String object.
        return new String(chars).intern();
   }
}
