/*
 * Declares the Barbecue barcode component. It holds the barcode type, the code and
 * application-identifier expressions, and the bar height and width. It adds checksum and draw-text
 * flags and an evaluation time that can only be read. DEFAULT_EXPRESSION names
 * JasperExpression.EMPTY as the default expression.
 */
package com.syvovik.model.structure.components;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.basic.IComponent;
import com.syvovik.model.structure.enums.BarbecueBarcodeTypes;

/**
 * Barcode component drawn by the Barbecue library.
 */
public interface IBarbecueComponent extends IComponent
{
	public static final JasperExpression DEFAULT_EXPRESSION=JasperExpression.EMPTY;
	
	public BarbecueBarcodeTypes getBarcodeType();
	public void setBarcodeType(BarbecueBarcodeTypes barcodeType);
	
	public Expression getCodeExpression();
	public void setCodeExpression(Expression codeExpression);
	
	public Expression getApplicationIdentifierExpression();
	public void setApplicationIdentifierExpression(Expression applicationIdentifierExpression);
	
	/**
	 * Height and width are Integer and the two flags are Boolean, so any of them may be null.
	 */
	public Integer getBarcodeHeight();
	public void setBarcodeHeight(Integer barcodeHeight);
	
	public Integer getBarcodeWidth();
	public void setBarcodeWidth(Integer barcodeWidth);
	
	public Boolean getChecksumRequired();
	public void setChecksumRequired(Boolean checksumRequired);
	
	public Boolean getDrawText();
	public void setDrawText(Boolean drawText);
	
	public IEvaluationTime getEvaluationTime();

	enum Properties {
		APPLICATION_IDENTIFIER_EXPRESSION,
		BARCODE_HEIGHT,
		BARCODE_TYPE,
		BARCODE_WIDTH,
		CHECKSUM_REQ,
		CODE_EXPRESSION,
		IS_DRAWTEXT
	}
}
