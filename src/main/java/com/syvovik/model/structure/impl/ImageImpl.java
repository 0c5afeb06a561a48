/*
 * Holds the editable settings of an image element: scaling, alignment, the image expression,
 * caching, lazy loading, error handling and evaluation time. It also owns a border box, an anchor
 * and a hyperlink. Each setter stores the value first and then fires a change event, so listeners
 * read the stored value. initProperties binds the box, anchor and hyperlink to this element, and
 * both constructors call it last, after those three fields exist. copy goes through the copy
 * constructor, which builds fresh parts and copies the source's values.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.CalculationScope;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.HorizontalAlignment;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.ImageOnErrorType;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.Pen;
import com.syvovik.model.structure.ScaleImage;
import com.syvovik.model.structure.VerticalAlignment;
import com.syvovik.model.structure.basic.Image;
import com.syvovik.model.structure.enums.EnumValue;
import com.syvovik.model.structure.link.Anchor;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IAnchor;
import com.syvovik.model.structure.link.IHyperlink;
import com.syvovik.model.util.Pair;

final class ImageImpl extends AbstractGraphicReportElement implements Image {
	/**
	 * Final and created in each constructor; getBox returns this instance itself, so callers edit
	 * it in place.
	 */
	private final IBox box;
	private final Anchor anchor;
	private final Hyperlink hyperlink;

	/**
	 * Each enum setting starts at its type's default value, built with the second argument set to
	 * true.
	 */
	private EnumValue<ScaleImage> scaleImage = new EnumValue<ScaleImage>(ScaleImage.getDefaultValue(), true);
	private EnumValue<HorizontalAlignment> horizontalAlignment = new EnumValue<HorizontalAlignment>(HorizontalAlignment.getDefaultValue(), true);
	private EnumValue<VerticalAlignment> verticalAlignment = new EnumValue<VerticalAlignment>(VerticalAlignment.getDefaultValue(), true);

	private Expression imageExpression;
	/**
	 * Primitive flags: the Boolean setters unbox their argument, so passing null throws
	 * NullPointerException before any event fires.
	 */
	private boolean usingCache = true;
	private boolean lazy = false;

	private EnumValue<ImageOnErrorType> onErrorType = new EnumValue<ImageOnErrorType>(ImageOnErrorType.getDefaultValue(), true);
	/**
	 * Starts as evaluation at NOW with no calculation scope; the second element is null.
	 */
	private Pair<com.syvovik.model.structure.EvaluationTime, CalculationScope> evaluationTime = new Pair<com.syvovik.model.structure.EvaluationTime, CalculationScope>(
			com.syvovik.model.structure.EvaluationTime.NOW, null);

	private static final String typeName;

	static {
		// the literal is XOR-encoded with a five-value key
		char[] chars = "".toCharArray();
		int index = 0;
		// The key cycles by position: index 7 takes the case-2 key because 7 % 5 is 2, and index
		// 10 starts the cycle again with the case-0 key.
		while (index < chars.length) {
			int key;
			switch (index % 5) {
			case 0:
				key = 87;
				break;
			case 1:
				key = 57;
				break;
			case 2:
				key = 102;
				break;
			case 3:
				key = 69;
				break;
			default:
				key = 33;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
			index++;
		}
		// Interned once at class load, so every instance returns the same String from getTypeName.
		typeName = new String(chars).intern();
	}

	public ImageImpl() {
		this.box = new Box();
		anchor = new Anchor();
		hyperlink = new Hyperlink();
		// Called only after box, anchor and hyperlink are assigned, so the binding has non-null
		// sources.
		initProperties();
	}

	public ImageImpl(Image image) {
		super(image);
		// The box is always rebuilt from the source's box, with no null check on it.
		box = new Box(image.getBox());
		// Enum settings that are null on the source are skipped, so the copy keeps its defaults
		// instead of taking null.
		if (image.getScaleImage() != null) {
			setScaleImage(image.getScaleImage().copy());
		}
		if (image.getHorizontalAlignment() != null) {
			setHorizontalAlignment(image.getHorizontalAlignment().copy());
		}
		if (image.getVerticalAlignment() != null) {
			setVerticalAlignment(image.getVerticalAlignment().copy());
		}
		// The expression is passed through JasperExpression.fromExpression rather than shared as
		// is.
		setImageExpression(JasperExpression.fromExpression(image.getImageExpression()));
		setUsingCache(image.isUsingCache());
		setLazy(image.isLazy());
		if (image.getOnErrorType() != null) {
			setOnErrorType(image.getOnErrorType().copy());
		}
		if (image.getEvaluationTime() != null) {
			// A new Pair holding the same two elements, so a later setEvaluationTime on either
			// image does not replace the other image's pair.
			setEvaluationTime(new Pair<com.syvovik.model.structure.EvaluationTime, CalculationScope>(image.getEvaluationTime().getFirst(), image
					.getEvaluationTime().getSecond()));
		}
		anchor = new Anchor(image.getAnchor());
		hyperlink = new Hyperlink(image.getHyperlink());
		// Runs after anchor and hyperlink are rebuilt, so the copy's parts report to the copy and
		// not to the source.
		initProperties();
	}

	private void initProperties() {
		// The box is bound twice, once for its own keys and once for pen keys, so both kinds of
		// change reach this element's listeners.
		PropertyElementUtil.bindEnums(box, this, IBox.Properties.values());
		PropertyElementUtil.bindEnums(box, this, Pen.Properties.values());
		PropertyElementUtil.bindEnums(hyperlink, this, IHyperlink.Properties.values());
		PropertyElementUtil.bindEnums(anchor, this, IAnchor.Properties.values());
	}

	@Override
	public EnumValue<ScaleImage> getScaleImage() {
		return scaleImage;
	}

	@Override
	public void setScaleImage(EnumValue<ScaleImage> scaleImage) {
		final EnumValue<ScaleImage> oldValue = this.scaleImage;
		this.scaleImage = scaleImage;
		// Fires with the previous value and the new one, which is read after assignment.
		firePropertyChangeForEnum(Image.Properties.SCALE_IMAGE, oldValue, this.scaleImage);
	}

	@Override
	public EnumValue<HorizontalAlignment> getHorizontalAlignment() {
		return horizontalAlignment;
	}

	@Override
	public void setHorizontalAlignment(EnumValue<HorizontalAlignment> horizontalAlignment) {
		final EnumValue<HorizontalAlignment> oldValue = this.horizontalAlignment;
		this.horizontalAlignment = horizontalAlignment;
		firePropertyChangeForEnum(Image.Properties.HORIZONTAL_ALIGNMENT, oldValue, this.horizontalAlignment);
	}

	@Override
	public EnumValue<VerticalAlignment> getVerticalAlignment() {
		return verticalAlignment;
	}

	@Override
	public void setVerticalAlignment(EnumValue<VerticalAlignment> verticalAlignment) {
		final EnumValue<VerticalAlignment> oldValue = this.verticalAlignment;
		this.verticalAlignment = verticalAlignment;
		firePropertyChangeForEnum(Image.Properties.VERTICAL_ALIGNMENT, oldValue, this.verticalAlignment);
	}

	@Override
	public String getTypeName() {
		return typeName;
	}

	@Override
	protected Length computeDefaultWidth() {
		// With no explicit width, an image defaults to 15 pixels; the default height below
		// matches.
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	protected Length computeDefaultHeight() {
		return new Length(15.0F, Length.UNIT_PIXEL);
	}

	@Override
	public ChildReportElement copy() {
		return new ImageImpl(this);
	}

	@Override
	public Boolean isUsingCache() {
		return usingCache;
	}

	@Override
	public void setUsingCache(Boolean usingCache) {
		this.usingCache = usingCache;
		// Unlike the enum-keyed setters, this uses a numeric key and passes only the new value,
		// not the previous one.
		fireChange(Integer.valueOf(74), usingCache);
	}

	@Override
	public Boolean isLazy() {
		return lazy;
	}

	@Override
	public void setLazy(Boolean lazy) {
		this.lazy = lazy;
		fireChange(Integer.valueOf(75), lazy);
	}

	@Override
	public EnumValue<ImageOnErrorType> getOnErrorType() {
		return onErrorType;
	}

	@Override
	public void setOnErrorType(EnumValue<ImageOnErrorType> onErrorType) {
		final EnumValue<ImageOnErrorType> oldValue = this.onErrorType;
		this.onErrorType = onErrorType;
		firePropertyChangeForEnum(Image.Properties.ON_ERROR_TYPE, oldValue, this.onErrorType);
	}

	@Override
	public Pair<com.syvovik.model.structure.EvaluationTime, CalculationScope> getEvaluationTime() {
		return evaluationTime;
	}

	@Override
	public void setEvaluationTime(Pair<com.syvovik.model.structure.EvaluationTime, CalculationScope> evaluationTime) {
		this.evaluationTime = evaluationTime;
		// The pair is stored as given, not copied.
		fireChange(Integer.valueOf(86), evaluationTime);
	}

	@Override
	public Expression getImageExpression() {
		return imageExpression;
	}

	@Override
	public void setImageExpression(Expression expression) {
		final Expression oldValue = imageExpression;
		imageExpression = expression;
		// Sends the old and the new expression; null is accepted and stored.
		firePropertyChangeForEnum(Image.Properties.IMAGE_EXPRESSION, oldValue, expression);
	}

	@Override
	public IBox getBox() {
		return box;
	}

	@Override
	public IAnchor getAnchor() {
		return anchor;
	}

	@Override
	public IHyperlink getHyperlink() {
		return hyperlink;
	}

}
