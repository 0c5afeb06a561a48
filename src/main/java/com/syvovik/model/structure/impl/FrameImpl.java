package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.Pen;
import com.syvovik.model.structure.base.AbstractResizableReportElementContainer;
import com.syvovik.model.structure.basic.Frame;
import com.syvovik.model.structure.basic.TextField;

/**
 * The implementation of <code>Frame</code>.
 * 
 */
public final class FrameImpl extends AbstractResizableReportElementContainer implements Frame {
    private final IBox box;

    /**
     * The encoded string constants of this class.
     */
    private static final String[] STRINGS = { decode(""), decode("") };

    /**
     * Decodes an encoded string constant.
     *
     * @param encoded
     *          the encoded string
     * @return the decoded string
     */
    private static String decode(final String encoded) {
        final char[] chars = encoded.toCharArray();
        int index = 0;
        while (index < chars.length) {
            final int key;
            switch (index % 5) {
            case 0:
                key = 123;
                break;
            case 1:
                key = 38;
                break;
            case 2:
                key = 35;
                break;
            case 3:
                key = 22;
                break;
            default:
                key = 105;
                break;
            }
            chars[index] = (char) (chars[index] ^ key);
            index++;
        }
        return new String(chars).intern();
    }

    /**
     * Constructs an initial <code>FrameImpl</code>.
     */
    public FrameImpl() {
        box = new Box();
        PropertyElementUtil.bindEnums(box, this, IBox.Properties.values());
        PropertyElementUtil.bindEnums(box, this, Pen.Properties.values());
    }

    /**
     * Constructs a <code>FrameImpl</code> as a copy of another <code>Frame</code> object.
     *
     * @param template
     *          the object being copied
     */
    public FrameImpl(final Frame template) {
        super(template, template);
        this.box = new Box(template.getBox());
        PropertyElementUtil.bindEnums(box, this, IBox.Properties.values());
        PropertyElementUtil.bindEnums(box, this, Pen.Properties.values());
    }

    /**
     * Returns the display name of this report element.
     *
     * @return the display name
     */
    @Override
    public String getTypeName() {
        return STRINGS[0];
    }

    /**
     * Returns the Jasper report element identifier.
     *
     * @return the Jasper report element identifier
     */
    @Override
    public String getIdentifier() {
        return STRINGS[1];
    }

    /**
     * Creates and returns a copy of this object.
     *
     * @return a copy of this instance
     */
    @Override
    public ChildReportElement copy() {
        return new FrameImpl(this);
    }

    /**
     * Returns the box of this element.
     *
     * @return the box of this element
     */
    @Override
    public IBox getBox() {
        return box;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Length computeDefaultHeight() {
        return new Length(TextField.DEFAULT_HEIGHT.getValue() * 3);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Length computeDefaultWidth() {
        return new Length(50);
    }
}
