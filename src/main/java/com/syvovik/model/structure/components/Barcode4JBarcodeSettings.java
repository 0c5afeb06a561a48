/*
 * Holds the Barcode4J barcode settings: a barcode type, which stays null until set, and an
 * expression fixed at IBarcode4JComponent.DEFAULT_EXPRESSION.
 */
package com.syvovik.model.structure.components;

import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;

public final class Barcode4JBarcodeSettings implements IBarcodeSettings
{
	/**
	 * The field is final and has no setter, so every instance returns the same expression.
	 */
	private final JasperExpression expression=IBarcode4JComponent.DEFAULT_EXPRESSION;
	private Barcode4JBarcodeTypes barcodeType;
	/**
	 * @return the expression
	 */
	public JasperExpression getExpression() {
		return expression;
	}
	
	/**
	 * @return the barcodeType
	 */
	public Barcode4JBarcodeTypes getBarcodeType() {
		return barcodeType;
	}
	/**
	 * @param barcodeType the barcodeType to set
	 */
	public void setBarcodeType(Barcode4JBarcodeTypes barcodeType) {
		this.barcodeType = barcodeType;
	}
}
