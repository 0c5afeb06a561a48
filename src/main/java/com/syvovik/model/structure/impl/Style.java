/*
 * Holds one named report style: a set of visual settings (colors, fonts, PDF font options,
 * alignment, fill, radius, image scaling, pen and box) kept in value wrappers. Each setter swaps
 * the stored reference and then fires a property change carrying the old and new value. Most of
 * these changes are keyed by enums borrowed from the element interfaces, so the same keys serve
 * styles and elements. The pen and box are bound once in the instance initializer so their enum
 * changes are forwarded through this style. A style can have a parent, whose changes it re-fires
 * through an internal listener, and it owns a list of conditional styles that point back to it.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.structure.BooleanValue;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.HorizontalAlignment;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.IFont;
import com.syvovik.model.structure.NumberValue;
import com.syvovik.model.structure.Pen;
import com.syvovik.model.structure.ScaleImage;
import com.syvovik.model.structure.StringPropertyValue;
import com.syvovik.model.structure.VerticalAlignment;
import com.syvovik.model.structure.basic.Image;
import com.syvovik.model.structure.basic.Rectangle;
import com.syvovik.model.structure.basic.TextElement;
import com.syvovik.model.structure.basic.TextField;
import com.syvovik.model.structure.enums.BackgroundMode;
import com.syvovik.model.structure.enums.EnumValue;
import com.syvovik.model.structure.enums.LineSpacing;
import com.syvovik.model.structure.enums.TextMarkup;
import com.syvovik.model.structure.enums.TextRotation;
import com.syvovik.model.structure.graphics.FillPaint;

import java.util.LinkedList;
import java.util.List;

public class Style extends PropertyElement {
	/**
	 * Null means the style is local; isExternal reports true only while a template is set.
	 */
	private StyleTemplate template = null;
	private boolean enabled;
	private String name;
	/**
	 * Boxed Boolean, so setStyleDefault accepts null; copyTo always sets false on a copy.
	 */
	private Boolean styleDefault = false;
	/**
	 * Kept in insertion order; callers only get array snapshots from getConditionalStyles.
	 */
	private List<ConditionalStyle> conditionalStyles = new LinkedList<ConditionalStyle>();
    private Style parent;
	private NumberValue<Integer> foregroundColor = new NumberValue<Integer>(new Integer(FillPaint.BLACK_RGB), true);
	private NumberValue<Integer> backgroundColor = new NumberValue<Integer>(new Integer(FillPaint.WHITE_RGB), true);
    /**
     * BackgroundMode receives this style while field initializers are still running, so fields
     * declared below this one have not yet been assigned at that moment.
     */
    private EnumValue<BackgroundMode> backgroundMode = new EnumValue<BackgroundMode>(BackgroundMode.getDefaultValue(this), true);
	private EnumValue<TextMarkup> markup = new EnumValue<TextMarkup>(TextMarkup.getDefaultValue(), true);
	private BooleanValue blankWhenNull = new BooleanValue(false, true);
	private String pattern;
	private EnumValue<LineSpacing> lineSpacing = new EnumValue<LineSpacing>(LineSpacing.getDefaultValue(), true);
	private EnumValue<TextRotation> rotation = new EnumValue<TextRotation>(TextRotation.getDefaultValue(), true);
	/**
	 * STRINGS is static and filled at class load, so this instance initializer can read it even
	 * though it is declared further down.
	 */
	private StringPropertyValue fontName = new StringPropertyValue(STRINGS[2], true);
	private NumberValue<Integer> fontSize = new NumberValue<Integer>(new Integer(10), true);
	private BooleanValue fontBold = new BooleanValue(false, true);
	private BooleanValue fontItalic = new BooleanValue(false, true);
	private BooleanValue fontStrikethrough = new BooleanValue(false, true);
	private BooleanValue fontUnderline = new BooleanValue(false, true);
	private StringPropertyValue pdfFontEncoding = new StringPropertyValue(STRINGS[1], true);
	private StringPropertyValue pdfFontName = new StringPropertyValue(STRINGS[0], true);
	private BooleanValue pdfFontEmbedded = new BooleanValue(false, true);
	private Fill fill = Fill.DEFAULT;
	private NumberValue<Integer> radius = new NumberValue<Integer>(new Integer(0), true);
	private EnumValue<ScaleImage> scaleImage = new EnumValue<ScaleImage>(ScaleImage.getDefaultValue(), true);
	private EnumValue<HorizontalAlignment> horizontalAlignment = new EnumValue<HorizontalAlignment>(HorizontalAlignment.getDefaultValue(), true);
	private EnumValue<VerticalAlignment> verticalAlignment = new EnumValue<VerticalAlignment>(VerticalAlignment.getDefaultValue(), true);
	/**
	 * Pen and box are final and never replaced, so the bindings made in the initializer block stay
	 * attached for the life of the style.
	 */
	private final Pen pen = new Pen();
	private final IBox box = new Box();
	/**
	 * One listener instance per style, so setParent can detach exactly the object it attached
	 * earlier. The callback receives the new value before the old one and reorders them for
	 * firePropertyChangeForEnum.
	 */
	private final PropertyListener propertyListener = new PropertyListener(Properties.values())
	{
		@Override
		public void onEnumChange(Enum<?> key, Object newValue, Object oldValue)
		{
			firePropertyChangeForEnum(key, oldValue, newValue);
		}
	};

	{
		// Runs after the field initializers above and before any constructor body. The box is
		// bound for both its own keys and the pen keys; the pen width is set to 1.0 only after the
		// bindings exist.
		PropertyElementUtil.bindEnums(pen, this, Pen.Properties.values());
		PropertyElementUtil.bindEnums(box, this, IBox.Properties.values());
		PropertyElementUtil.bindEnums(box, this, Pen.Properties.values());
		pen.setWidth(new NumberValue<Float>(new Float(1.0f), true));
	}

	/**
	 * Copies each property through its setter, so every change fires on the copy. The copy gets
	 * the given name, is never marked as default, and receives the same wrapper objects as this
	 * style rather than duplicates. Its pen, box and conditional-style list stay its own, and
	 * setParent registers the copy's listener with the shared parent.
	 */
	protected Style copyTo(Style copy, String newName)
	{
		copy.setName(newName);
		copy.setParent(this.getParent());
        copy.setTemplate(this.getTemplate());
		copy.setBackgroundColor(this.getBackgroundColor());
		copy.setBlankWhenNull(this.getBlankWhenNull());
		copy.setFontBold(this.getFontBold());
		copy.setStyleDefault(false);
		copy.setEnabled(isEnabled());
		copy.setFill(this.getFill());
		copy.setFontName(this.getFontName());
		copy.setFontSize(this.getFontSize());
		copy.setForegroundColor(this.getForegroundColor());
		copy.setHorizontalAlignment(this.getHorizontalAlignment());
		copy.setFontItalic(this.getFontItalic());
		copy.setLineSpacing(this.getLineSpacing());
		copy.setMarkup(this.getMarkup());
		copy.setBackgroundMode(this.getBackgroundMode());
		copy.setPattern(this.getPattern());
		copy.setPdfFontEmbedded(this.getPdfFontEmbedded());
		copy.setPdfFontEncoding(this.getPdfFontEncoding());
		copy.setPdfFontName(this.getPdfFontName());
		copy.setRadius(this.getRadius());
		copy.setScaleImage(this.getScaleImage());
		copy.setFontStrikethrough(this.getFontStrikethrough());
		copy.setRotation(this.getRotation());
		copy.setFontUnderline(this.getFontUnderline());
		copy.setVerticalAlignment(this.getVerticalAlignment());
		
		return copy;
	}
	
	/**
	 * Always produces a plain Style; copyTo is protected so a subclass can pass its own instance
	 * instead.
	 */
	public Style derive(String newName)
	{
		return this.copyTo(new Style(), newName);
		
	}

    /**
     * Entries feed the PDF font name (index 0), PDF font encoding (index 1) and font name (index
     * 2) defaults.
     */
    private static final String[] STRINGS = { decode(""), decode(""), decode("") };

    public static int instanceCount = 0;

    public static int branchFlag = 0;

    /**
     * Declared after STRINGS, so when this instance is created during class initialization its
     * font defaults can read the table; moving it above STRINGS would make those reads hit a null
     * array. getName here always returns an empty name, whatever setName stored.
     */
    public static final Style EMPTY = new Style() {
        @Override
        public String getName()
        {
            return "";
        }
    };

    public Style()
    {
    }

    // Reverses the XOR encoding of the string table
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            // Key cycles with the character position modulo five; interning makes equal decoded
            // strings share one instance.
            switch (i % 5)
            {
                case 0:
                    key = 6;
                    break;
                case 1:
                    key = 47;
                    break;
                case 2:
                    key = 79;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 4;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }


	public String getName()
    {
        return name;
    }

    public Boolean getStyleDefault()
    {
        return styleDefault;
    }

    /**
     * Fires on every call, even when the name is unchanged, since no comparison is made.
     */
    public void setName(String name)
    {
        String oldValue = this.name;
        this.name = name;
        firePropertyChangeForEnum(Properties.STYLE_NAME, oldValue, name);
    }


    /**
     * The old value is a copy taken before the add, while the new value is the live list, so
     * listeners keeping the new value see later edits too. Adding the same conditional style twice
     * stores it twice.
     */
    public void addConditionalStyle(ConditionalStyle conditionalStyle)
    {
        List<ConditionalStyle> oldValue = new LinkedList<ConditionalStyle>(conditionalStyles);
        conditionalStyles.add(conditionalStyle);
        conditionalStyle.setParent(this);
        firePropertyChangeForEnum(Properties.CONDITIONAL_STYLE, oldValue, conditionalStyles);
    }

    /**
     * The child's parent is cleared even if it is not in the list; remove drops only the first
     * matching entry, and the event fires either way.
     */
    public void removeConditionalStyle(ConditionalStyle conditionalStyle)
    {
        List<ConditionalStyle> oldValue = new LinkedList<ConditionalStyle>(conditionalStyles);
        conditionalStyle.setParent(null);
        conditionalStyles.remove(conditionalStyle);
        firePropertyChangeForEnum(Properties.CONDITIONAL_STYLE, oldValue, conditionalStyles);
    }

    public ConditionalStyle[] getConditionalStyles() {
        // Returns a fresh array, so editing it does not change the style's list.
        return conditionalStyles.toArray(new ConditionalStyle[conditionalStyles.size()]);
    }

    public Style getParent() {
        return parent;
    }

    /**
     * Tells whether the style comes from an external style template.
     *
     * @return <code>true</code> if the style belongs to a style template
     */
    public boolean isExternal() {
        return template != null;
    }

    public NumberValue<Integer> getForegroundColor() {
		return foregroundColor;
	}
    
    public NumberValue<Integer> getBackgroundColor() {
		return backgroundColor;
	}
    
    public EnumValue<BackgroundMode> getBackgroundMode() {
		return this.backgroundMode;
	}
    
    /**
     * Each setter follows the same order: remember the old reference, store the new one, then
     * fire; listeners that query the style during the event therefore read the new value.
     */
    public void setBackgroundMode(EnumValue<BackgroundMode> backgroundMode) {
        EnumValue<BackgroundMode> oldValue = this.backgroundMode;
		this.backgroundMode = backgroundMode;
        firePropertyChangeForEnum(ChildReportElement.Properties.BACKGROUND_MODE, oldValue, backgroundMode);
	}
    
    public void setForegroundColor(NumberValue<Integer> foregroundColor) {
        NumberValue<Integer> oldValue = this.foregroundColor;
		this.foregroundColor = foregroundColor;
        firePropertyChangeForEnum(ChildReportElement.Properties.FOREGROUND_COLOR, oldValue, foregroundColor);
	}
    
    public void setBackgroundColor(NumberValue<Integer> backgroundColor) {
        NumberValue<Integer> oldValue = this.backgroundColor;
		this.backgroundColor = backgroundColor;
        firePropertyChangeForEnum(ChildReportElement.Properties.BACKGROUND_COLOR, oldValue, backgroundColor);
	}
    
    public EnumValue<TextMarkup> getMarkup() {
        return markup;
    }
    
    public void setMarkup(EnumValue<TextMarkup> markup) {
        EnumValue<TextMarkup> oldValue = this.markup;
        this.markup = markup;
        firePropertyChangeForEnum(TextElement.Properties.MARKUP, oldValue, markup);
    }
    
    public BooleanValue getBlankWhenNull() {
        return blankWhenNull;
    }
    
    public void setBlankWhenNull(BooleanValue blankWhenNull) {
        BooleanValue oldValue = this.blankWhenNull;
        this.blankWhenNull = blankWhenNull;
        firePropertyChangeForEnum(TextField.Properties.IS_BLANK_WHEN_NULL, oldValue, blankWhenNull);
    }
    
    public String getPattern() {
        return pattern;
    }
    
    public void setPattern(String pattern) {
        String oldValue = this.pattern;
        this.pattern = pattern;
        firePropertyChangeForEnum(Properties.STYLE_PATTERN, oldValue, pattern);
    }
    
    public EnumValue<LineSpacing> getLineSpacing() {
		return this.lineSpacing;
	}
    
    public void setLineSpacing(EnumValue<LineSpacing> lineSpacing) {
        EnumValue<LineSpacing> oldValue = this.lineSpacing;
		this.lineSpacing = lineSpacing;
        firePropertyChangeForEnum(TextElement.Properties.LINE_SPACING, oldValue, lineSpacing);
	}
    
    public EnumValue<TextRotation> getRotation() {
		return this.rotation;
	}

	public void setRotation(EnumValue<TextRotation> rotation) {
        EnumValue<TextRotation> oldValue = this.rotation;
		this.rotation = rotation;
		firePropertyChangeForEnum(TextElement.Properties.ROTATION, oldValue, rotation);
	}

	public StringPropertyValue getFontName() {
		return fontName;
	}
	
	public NumberValue<Integer> getFontSize() {
		return fontSize;
	}
	
	public BooleanValue getFontBold() {
		return fontBold;
	}
	
	public BooleanValue getFontItalic() {
		return this.fontItalic;
	}

	public BooleanValue getFontStrikethrough() {
		return this.fontStrikethrough;
	}

	public BooleanValue getFontUnderline() {
		return this.fontUnderline;
	}

    public void setFontBold(BooleanValue fontBold) {
        BooleanValue oldValue = this.fontBold;
		this.fontBold = fontBold;
        firePropertyChangeForEnum(IFont.Properties.FONT_BOLD, oldValue, fontBold);
    }

    public void setFontItalic(BooleanValue fontItalic) {
        BooleanValue oldValue = this.fontItalic;
		this.fontItalic = fontItalic;
        firePropertyChangeForEnum(IFont.Properties.FONT_ITALIC, oldValue, fontItalic);
    }

    public void setFontUnderline(BooleanValue fontUnderline) {
        BooleanValue oldValue = this.fontUnderline;
		this.fontUnderline = fontUnderline;
        firePropertyChangeForEnum(IFont.Properties.FONT_UNDERLINE, oldValue, fontUnderline);
    }


    public void setFontStrikethrough(BooleanValue fontStrikethrough) {
        BooleanValue oldValue = this.fontStrikethrough;
		this.fontStrikethrough = fontStrikethrough;
        firePropertyChangeForEnum(IFont.Properties.FONT_STRIKETHROUGH, oldValue, fontStrikethrough);
    }
    
    public StringPropertyValue getPdfFontEncoding() {
		return pdfFontEncoding;
	}

	public StringPropertyValue getPdfFontName() {
		return this.pdfFontName;
	}

	public BooleanValue getPdfFontEmbedded() {
		return this.pdfFontEmbedded;
	}

    /**
     * Detaches the listener from the old parent before attaching it to the new one, so this style
     * follows at most one parent. Passing null only detaches; passing the current parent removes
     * and re-adds the same listener.
     */
    public void setParent(Style parent)
    {
        Style oldValue = this.parent;
        if(oldValue != null) {
            oldValue.removePropertyListener(propertyListener);
        }
        this.parent = parent;
        if(parent != null) {
            parent.addPropertyListener(propertyListener);
        }
        firePropertyChangeForEnum(Properties.STYLE_PARENT, oldValue, parent);
    }

    public void setStyleDefault(Boolean styleDefault)
    {
        Boolean oldValue = this.styleDefault;
        this.styleDefault = styleDefault;
        firePropertyChangeForEnum(Properties.STYLE_DEFAULT, oldValue, styleDefault);
    }

    public Fill getFill() {
		return fill;
	}
    
	public void setFill(Fill fill) {
        Fill oldValue = this.fill;
		this.fill = fill;
        firePropertyChangeForEnum(Properties.STYLE_FILL, oldValue, fill);
	}

	public NumberValue<Integer> getRadius() {
		return radius;
	}

	public void setRadius(NumberValue<Integer> radius) {
        NumberValue<Integer> oldValue = this.radius;
		this.radius = radius;
        // this.radius already holds the new value here, so this is the same as passing radius.
        firePropertyChangeForEnum(Rectangle.Properties.RADIUS, oldValue, this.radius);
	}

	public EnumValue<ScaleImage> getScaleImage() {
		return scaleImage;
	}
	
	public void setScaleImage(EnumValue<ScaleImage> scaleImage) {
        EnumValue<ScaleImage> oldValue = this.scaleImage;
		this.scaleImage = scaleImage;
        firePropertyChangeForEnum(Image.Properties.SCALE_IMAGE, oldValue, scaleImage);
	}

	public EnumValue<HorizontalAlignment> getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public EnumValue<VerticalAlignment> getVerticalAlignment() {
		return verticalAlignment;
	}

    /**
     * Fires twice with the same values, once under the text key and once under the image key, so
     * listeners registered for either element type are notified.
     */
    public void setHorizontalAlignment(EnumValue<HorizontalAlignment> horizontalAlignment) {
        EnumValue<HorizontalAlignment> oldValue = this.horizontalAlignment;
		this.horizontalAlignment = horizontalAlignment;
        firePropertyChangeForEnum(TextElement.Properties.HORIZONTAL_ALIGNMENT, oldValue, horizontalAlignment);
        firePropertyChangeForEnum(Image.Properties.HORIZONTAL_ALIGNMENT, oldValue, horizontalAlignment);
    }

    /**
     * Same double notification as horizontal alignment, but the image key fires first.
     */
    public void setVerticalAlignment(EnumValue<VerticalAlignment> verticalAlignment) {
        EnumValue<VerticalAlignment> oldValue = this.verticalAlignment;
		this.verticalAlignment = verticalAlignment;
        firePropertyChangeForEnum(Image.Properties.VERTICAL_ALIGNMENT, oldValue, verticalAlignment);
        firePropertyChangeForEnum(TextElement.Properties.VERTICAL_ALIGNMENT, oldValue, verticalAlignment);
    }

    public Pen getPen() {
		return pen;
	}
    
    public IBox getBox() {
		return box;
	}

    public void setFontName(StringPropertyValue fontName)
    {
        StringPropertyValue oldValue = this.fontName;
        this.fontName = fontName;
        firePropertyChangeForEnum(IFont.Properties.FONT_NAME, oldValue, fontName);
    }

    public void setFontSize(NumberValue<Integer> fontSize)
    {
        NumberValue<Integer> oldValue = this.fontSize;
        this.fontSize = fontSize;
        firePropertyChangeForEnum(IFont.Properties.FONT_SIZE, oldValue, fontSize);
    }

    public void setPdfFontEncoding(StringPropertyValue pdfFontEncoding)
    {
        StringPropertyValue oldValue = this.pdfFontEncoding;
        this.pdfFontEncoding = pdfFontEncoding;
        firePropertyChangeForEnum(IFont.Properties.PDF_FONT_ENCODING, oldValue, pdfFontEncoding);
    }

    public void setPdfFontName(StringPropertyValue pdfFontName)
    {
        StringPropertyValue oldValue = this.pdfFontName;
        this.pdfFontName = pdfFontName;
        firePropertyChangeForEnum(IFont.Properties.PDF_FONT_NAME, oldValue, pdfFontName);
    }

    public void setPdfFontEmbedded(BooleanValue pdfFontEmbedded)
    {
        BooleanValue oldValue = this.pdfFontEmbedded;
        this.pdfFontEmbedded = pdfFontEmbedded;
        firePropertyChangeForEnum(IFont.Properties.PDF_FONT_EMBEDDED, oldValue, pdfFontEmbedded);
    }

    /**
     * Lists the keys a style exposes: its own Properties entries plus keys shared with element
     * interfaces, including the pen and box keys bound in the initializer block.
     */
    public static final Enum<?>[] PROPERTIES =  {
        Properties.STYLE_NAME,
        Properties.STYLE_DEFAULT,
        Properties.STYLE_PARENT,
        Properties.STYLE_CONDITIONAL_EXPRESSION,
        Properties.STYLE_PATTERN,
        Properties.STYLE_FILL,
        Properties.STYLE_TEMPLATE,
        ChildReportElement.Properties.BACKGROUND_MODE,
        ChildReportElement.Properties.BACKGROUND_COLOR,
        ChildReportElement.Properties.FOREGROUND_COLOR,
        TextElement.Properties.MARKUP,
        TextElement.Properties.LINE_SPACING,
        TextElement.Properties.ROTATION,
        TextField.Properties.IS_BLANK_WHEN_NULL,
        IFont.Properties.FONT_NAME,
        IFont.Properties.FONT_BOLD,
        IFont.Properties.FONT_ITALIC,
        IFont.Properties.FONT_SIZE,
        IFont.Properties.FONT_STRIKETHROUGH,
        IFont.Properties.FONT_UNDERLINE,
        IFont.Properties.PDF_FONT_NAME,
        IFont.Properties.PDF_FONT_EMBEDDED,
        IFont.Properties.PDF_FONT_ENCODING,
        TextElement.Properties.HORIZONTAL_ALIGNMENT,
        Image.Properties.HORIZONTAL_ALIGNMENT,
        TextElement.Properties.VERTICAL_ALIGNMENT,
        Image.Properties.VERTICAL_ALIGNMENT,
        Pen.Properties.COLOR,
        Pen.Properties.LINE_STYLE,
        Pen.Properties.WIDTH,
        Image.Properties.SCALE_IMAGE,
        Rectangle.Properties.RADIUS,
        IBox.Properties.PADDING,
        IBox.Properties.BOTTOM_PADDING,
        IBox.Properties.LEFT_PADDING,
        IBox.Properties.RIGHT_PADDING,
        IBox.Properties.TOP_PADDING
    };

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Unlike the other setters, changing the enabled flag fires no property change.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public StyleTemplate getTemplate() {
        return template;
    }

    public void setTemplate(StyleTemplate styleTemplate) {
        StyleTemplate oldTemplate = this.template;

        this.template = styleTemplate;

        // Passes the field after assignment, which equals styleTemplate.
        firePropertyChangeForEnum(Properties.STYLE_TEMPLATE, oldTemplate, template);
    }

	/**
	 * Keys for settings that exist only on styles; the other settings reuse element property
	 * enums.
	 */
	public enum Properties {
		CONDITIONAL_STYLE,
		STYLE_CONDITIONAL_EXPRESSION,
		STYLE_DEFAULT,
		STYLE_FILL,
		STYLE_NAME,
		STYLE_PARENT,
		STYLE_PATTERN,
		STYLE_TEMPLATE
	}

	/**
	 * New styles start at DEFAULT.
	 */
	public enum Fill {
		DEFAULT,
		SOLID
	}
}
