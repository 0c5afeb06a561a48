package com.syvovik.model.structure.components;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.enums.BarbecueBarcodeTypes;

public final class BarbecueBarcodeSettings implements IBarcodeSettings
{
	private Expression expression=IBarbecueComponent.DEFAULT_EXPRESSION;
	private BarbecueBarcodeTypes barcodeType;
	/**
	 * @return the expression
	 */
	public Expression getExpression() {
		return expression;
	}
	
	/**
	 * @return the barcodeType
	 */
	public BarbecueBarcodeTypes getBarcodeType() {
		return barcodeType;
	}
	/**
	 * @param barcodeType the barcodeType to set
	 */
	public void setBarcodeType(BarbecueBarcodeTypes barcodeType) {
		this.barcodeType = barcodeType;
	}
	/**
	 * @param expression the expression to set
	 */
	public void setExpression(Expression expression) {
		this.expression = expression;
	}
}
