/*
 * Editable model of a Barbecue barcode element, holding the barcode type, size, checksum and text
 * flags, the code and application-identifier expressions, and an evaluation time. Each setter
 * saves the old value, stores the new one, and then fires a property change keyed by an
 * IBarbecueComponent.Properties constant. Listeners therefore see both values only after the field
 * has been updated. The copy constructor replays every property through those setters and builds a
 * fresh EvaluationTime from the source's, and copy() uses it to duplicate the element.
 */
package com.syvovik.model.structure.impl.components;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.components.IBarbecueComponent;
import com.syvovik.model.structure.enums.BarbecueBarcodeTypes;
import com.syvovik.model.structure.impl.EvaluationTime;

public final class BarbecueComponentElement extends AbstractComponentElement implements IBarbecueComponent
{			
	/**
	 * evaluationTime is final, so every constructor must assign it exactly once; here it starts as
	 * a new default EvaluationTime.
	 */
	public BarbecueComponentElement()
	{
		evaluationTime = new EvaluationTime();
	}
	
	/**
	 * The setters run after super(element) has copied the base state, so each one fires a change
	 * event while the copy is still being built; expressions are passed through
	 * JasperExpression.fromExpression instead of being assigned directly.
	 */
	public BarbecueComponentElement(BarbecueComponentElement element)
	{
		super(element);
		
		setBarcodeType(element.getBarcodeType());
		setBarcodeHeight(element.getBarcodeHeight());
		setBarcodeWidth(element.getBarcodeWidth());
		setChecksumRequired(element.getChecksumRequired());
		setDrawText(element.getDrawText());
		setCodeExpression(JasperExpression.fromExpression(element.getCodeExpression()));
		setApplicationIdentifierExpression(JasperExpression.fromExpression(element.getApplicationIdentifierExpression()));
		evaluationTime = new EvaluationTime(element.getEvaluationTime());
	}
	
	private static final String typeName;
	
	/**
	 * Runs once when the class loads; interning the result means every instance returns the same
	 * canonical string from getTypeName.
	 */
	static
	{
		char[] chars;
		int i, length;		
		
		chars = "".toCharArray();
		
		// Each character is XOR-ed with a key that repeats every five characters.
		for(i = 0, length = chars.length; i < length; ++i)
		{
			// i % 5 selects the key byte: index 7 gives 7 % 5 = 2 and takes case 2, while index 9
			// gives 4 and falls to the default branch.
			switch(i % 5)
			{
				case 0:
					chars[i] ^= 41;
					break;
				case 1:
					chars[i] ^= 104;
					break;
				case 2:
					chars[i] ^= 85;
					break;
				case 3:
					chars[i] ^= 49;
					break;
				default:
					chars[i] ^= 107;
					break;
			}
		}
		
		typeName = new String(chars).intern();
	}

	@Override
	public String getTypeName()
	{		
		return typeName;
	}

	/**
	 * The default size is 15 by 15 pixels, and a new Length is built on each call rather than
	 * shared.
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
	 * Builds a full copy through the copy constructor, with its own EvaluationTime.
	 */
	@Override
	public ChildReportElement copy()
	{
		return new BarbecueComponentElement(this);
	}	
	
	private BarbecueBarcodeTypes barcodeType;
	
	@Override
	public BarbecueBarcodeTypes getBarcodeType()
	{
		return barcodeType;
	}

	/**
	 * The old value is captured before the assignment so the event can carry both; null is
	 * accepted and stored as is.
	 */
	@Override
	public void setBarcodeType(BarbecueBarcodeTypes barcodeType)
	{
		final BarbecueBarcodeTypes oldBarcodeType;
		
		oldBarcodeType = this.barcodeType;
		this.barcodeType = barcodeType;
		
		firePropertyChangeForEnum(IBarbecueComponent.Properties.BARCODE_TYPE, oldBarcodeType, barcodeType);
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
		
		firePropertyChangeForEnum(IBarbecueComponent.Properties.CODE_EXPRESSION, oldCodeExpression, codeExpression);
	}	

	private Expression applicationIdentifierExpression;
	
	@Override
	public Expression getApplicationIdentifierExpression()
	{
		return applicationIdentifierExpression;
	}

	@Override
	public void setApplicationIdentifierExpression(Expression applicationIdentifierExpression)
	{
		final Expression oldApplicationIdentifierExpression;
		
		oldApplicationIdentifierExpression = this.applicationIdentifierExpression;
		this.applicationIdentifierExpression = applicationIdentifierExpression;
		
		firePropertyChangeForEnum(IBarbecueComponent.Properties.APPLICATION_IDENTIFIER_EXPRESSION, oldApplicationIdentifierExpression, applicationIdentifierExpression);
	}	

	/**
	 * Height and width are nullable Integers, so null is a possible value distinct from zero.
	 */
	private Integer barcodeHeight;
	
	@Override
	public Integer getBarcodeHeight()
	{
		return barcodeHeight;
	}
	
	@Override
	public Integer getBarcodeWidth()
	{
		return barcodeWidth;
	}

	@Override
	public void setBarcodeHeight(Integer barcodeHeight)
	{
		final Integer oldBarcodeHeight;
		
		oldBarcodeHeight = this.barcodeHeight;
		this.barcodeHeight = barcodeHeight;
		
		firePropertyChangeForEnum(IBarbecueComponent.Properties.BARCODE_HEIGHT, oldBarcodeHeight, this.barcodeHeight);		
	}		
	
	private Integer barcodeWidth;
	
	@Override
	public void setBarcodeWidth(Integer barcodeWidth)
	{
		final Integer oldBarcodeWidth;
		
		oldBarcodeWidth = this.barcodeWidth;
		this.barcodeWidth = barcodeWidth;
		
		firePropertyChangeForEnum(IBarbecueComponent.Properties.BARCODE_WIDTH, oldBarcodeWidth, this.barcodeWidth);
	}

	private Boolean checksumRequired;

	@Override
	public void setChecksumRequired(Boolean checksumRequired)
	{
		final Boolean oldChecksumRequired;

		oldChecksumRequired = this.checksumRequired;
		this.checksumRequired = checksumRequired;

		firePropertyChangeForEnum(IBarbecueComponent.Properties.CHECKSUM_REQ, oldChecksumRequired, checksumRequired);
	}

	@Override
	public Boolean getChecksumRequired()
	{
		return this.checksumRequired;
	}
	
	private Boolean drawText;

	@Override
	public Boolean getDrawText()
	{
		return drawText;
	}

	@Override
	public void setDrawText(Boolean drawText)
	{
		final Boolean oldDrawText;

		oldDrawText = this.drawText;
		this.drawText = drawText;

		firePropertyChangeForEnum(IBarbecueComponent.Properties.IS_DRAWTEXT, oldDrawText, drawText);
	}
	
	/**
	 * Final and never replaced, and this class offers no setter for it, so callers change
	 * evaluation settings through the returned object.
	 */
	private final IEvaluationTime evaluationTime;
	
	@Override
	public IEvaluationTime getEvaluationTime()
	{
		return evaluationTime;
	}
}
