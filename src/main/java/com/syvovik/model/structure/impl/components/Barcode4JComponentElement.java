/*
 * Abstract base for barcode elements configured through the IBarcode4JComponent properties: module
 * width, orientation, text position, quiet zones, code and pattern expressions, and an evaluation
 * time. It fixes the type name and a 15-pixel default size for subclasses but leaves copy() to
 * them. Every setter saves the old value, assigns the new one, and fires a property change keyed
 * by an IBarcode4JComponent.Properties constant. The copy constructor relies on this to replay
 * each property from the source.
 */
package com.syvovik.model.structure.impl.components;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.impl.EvaluationTime;
import com.syvovik.model.structure.impl.components.barcode4j.Orientations;
import com.syvovik.model.structure.impl.components.barcode4j.TextPositions;

public abstract class Barcode4JComponentElement extends AbstractComponentElement implements IBarcode4JComponent
{
	@Override
	public String getTypeName()
	{
		return typeName;
	}

	private static final String typeName;
	
	/**
	 * Computed once at class load and interned; subclasses inherit this name through getTypeName
	 * unless they override it.
	 */
	static
	{
		char[] chars;
		int i, length;		
		
		chars = "".toCharArray();
		
		// Each character is XOR-ed with a key that repeats every five characters.
		for(i = 0, length = chars.length; i < length; ++i)
		{
			// The key cycles over five positions: indices 0, 5 and 10 use case 0, while indices 4
			// and 9 use the default branch.
			switch(i % 5)
			{
				case 0:
					chars[i] ^= 23;
					break;
				case 1:
					chars[i] ^= 73;
					break;
				case 2:
					chars[i] ^= 116;
					break;
				case 3:
					chars[i] ^= 53;
					break;
				default:
					chars[i] ^= 15;
					break;
			}
		}
		
		typeName = new String(chars).intern();
	}		
	
	/**
	 * The default size is 15 by 15 pixels, with a fresh Length on each call.
	 */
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
	
	/**
	 * evaluationTime is final, so each constructor assigns it once; orientation and textPosition
	 * start from their field defaults NONE and DEFAULT.
	 */
	public Barcode4JComponentElement()
	{
		evaluationTime = new EvaluationTime();
	}
	
	/**
	 * Accepts any IBarcode4JComponent, so a subclass can copy from another implementation. Each
	 * setter fires a change event during construction. evaluationTime is assigned last because it
	 * is final and none of the setters touch it.
	 */
	public Barcode4JComponentElement(final IBarcode4JComponent element)
	{
		super(element);
		
		setModuleWidth(element.getModuleWidth());
		setOrientation(element.getOrientation());
		setTextPosition(element.getTextPosition());
		setVerticalQuietZone(element.getVerticalQuietZone());		
		setQuietZone(element.getQuietZone());
		setCodeExpression(JasperExpression.fromExpression(element.getCodeExpression()));
		setPatternExpression(JasperExpression.fromExpression(element.getPatternExpression()));
		evaluationTime = new EvaluationTime(element.getEvaluationTime());
	}	
	
	private Expression codeExpression;
	
	@Override
	public Expression getCodeExpression()
	{
		return codeExpression;
	}
	
	@Override
	public void setCodeExpression(Expression codeExpression)
	{
		final Expression oldCodeExpression; 
		
		oldCodeExpression = this.codeExpression;
		this.codeExpression = codeExpression;	
		
		firePropertyChangeForEnum(IBarcode4JComponent.Properties.CODE_EXPRESSION, oldCodeExpression, this.codeExpression);
	}	
	
	private final IEvaluationTime evaluationTime;
	
	@Override
	public IEvaluationTime getEvaluationTime()
	{
		return evaluationTime;
	}
	
	/**
	 * Nullable, so an unset width differs from 0.0; the same holds for both quiet-zone fields.
	 */
	private Double moduleWidth;

	@Override
	public Double getModuleWidth()
	{
		return moduleWidth;
	}

	/**
	 * Starts at NONE rather than null, although setOrientation stores null if it is given null.
	 */
	private Orientations orientation = Orientations.NONE;
	
	@Override
	public Orientations getOrientation()
	{
		return orientation;
	}

	private Expression patternExpression;
	
	@Override
	public Expression getPatternExpression()
	{
		return patternExpression;
	}	

	private Double quietZone;
	
	@Override
	public Double getQuietZone()
	{
		return quietZone;
	}	
	
	/**
	 * Starts at DEFAULT; like orientation, it can later be set to null.
	 */
	private TextPositions textPosition = TextPositions.DEFAULT;
	
	@Override
	public TextPositions getTextPosition()
	{
		return textPosition;
	}	

	private Double verticalQuietZone;
	
	@Override
	public Double getVerticalQuietZone()
	{
		return verticalQuietZone;
	}	

	@Override
	public void setModuleWidth(Double moduleWidth)
	{
		final Double oldModuleWidth;
		
		oldModuleWidth = this.moduleWidth;
		this.moduleWidth = moduleWidth;	
		
		firePropertyChangeForEnum(IBarcode4JComponent.Properties.MODULE_WIDTH, oldModuleWidth, this.moduleWidth);
	}

	@Override
	public void setOrientation(Orientations orientation)
	{
		final Orientations oldOrientation;

		oldOrientation = this.orientation;
		this.orientation = orientation;

		firePropertyChangeForEnum(IBarcode4JComponent.Properties.ORIENTATION, oldOrientation, this.orientation);
	}

	@Override
	public void setPatternExpression(Expression patternExpression)
	{
		final Expression oldPatternExpression;

		oldPatternExpression = this.patternExpression;
		this.patternExpression = patternExpression;

		firePropertyChangeForEnum(IBarcode4JComponent.Properties.PATTERN_EXPRESSION, oldPatternExpression, this.patternExpression);
	}

	@Override
	public void setQuietZone(Double quietZone)
	{
		final Double oldQuietZone;

		oldQuietZone = this.quietZone;
		this.quietZone = quietZone;

		firePropertyChangeForEnum(IBarcode4JComponent.Properties.QUIET_ZONE, oldQuietZone, this.quietZone);
	}

	@Override
	public void setTextPosition(TextPositions textPosition)
	{
		final TextPositions oldTextPosition;

		oldTextPosition = this.textPosition;
		this.textPosition = textPosition;

		firePropertyChangeForEnum(IBarcode4JComponent.Properties.TEXT_POSITION, oldTextPosition, this.textPosition);
	}

	@Override
	public void setVerticalQuietZone(Double verticalQuietZone)
	{
		final Double oldVerticalQuietZone;

		oldVerticalQuietZone = this.verticalQuietZone;
		this.verticalQuietZone = verticalQuietZone;

		firePropertyChangeForEnum(IBarcode4JComponent.Properties.VERTICAL_QUIET_ZONE, oldVerticalQuietZone, this.verticalQuietZone);
	}		
}
