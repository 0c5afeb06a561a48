/*
 * Represents a fixed piece of text in a report layout: it stores one string, reports each change
 * to it through fireChange, and derives a default width from the string's length. The copy
 * constructor and copy() build a new element by copying the inherited state first and then the
 * text.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.basic.StaticText;

public final class StaticTextImpl extends AbstractTextElement implements StaticText
{
    /**
     * Built once at class load by decode; the first entry seeds the text field and the second is
     * returned as the type name.
     */
    private static final String[] STRINGS = { decode(""), decode("") };

    private String text = STRINGS[0];

    public StaticTextImpl() {}

    public StaticTextImpl(StaticText original)
    {
        super(original);
        // Goes through setText rather than assigning the field, so the copy also fires the text
        // change notification.
        this.setText(original.getText());
    }

    // Reverses the XOR encoding of the string table
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            // The key depends only on the position modulo five, so the same five-key pattern
            // repeats along the string; XOR with the same key twice gives the input back.
            switch (i % 5)
            {
                case 0:
                    key = 44;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 6;
                    break;
                case 3:
                    key = 45;
                    break;
                default:
                    key = 79;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
	protected Length computeDefaultWidth()
    {
        // Width grows by 2 mm per character, e.g. a 12-character text gives 24 mm.
        return new Length(2 * text.length(), Length.UNIT_MM);
    }

    @Override
    public String getTypeName()
    {
        return STRINGS[1];
    }

    @Override
    public String getText()
    {
        return text;
    }

    @Override
    public void setText(String text)
    {
        this.text = text;
        fireChange(35, text);
    }

    @Override
    public ChildReportElement copy()
    {
        return new StaticTextImpl(this);
    }
}
