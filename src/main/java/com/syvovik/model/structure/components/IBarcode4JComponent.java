/*
 * Declares the settings shared by Barcode4J barcode components. These are the code and pattern
 * expressions, module width, orientation and text position, the horizontal and vertical quiet
 * zones, and an evaluation time that can only be read. DEFAULT_EXPRESSION names
 * JasperExpression.EMPTY as the default expression.
 */
package com.syvovik.model.structure.components;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.basic.IComponent;
import com.syvovik.model.structure.impl.components.barcode4j.Orientations;
import com.syvovik.model.structure.impl.components.barcode4j.TextPositions;

/**
 * Barcode component drawn by the Barcode4J library; each symbology adds its own options.
 */
public interface IBarcode4JComponent extends IComponent
{
	public static final JasperExpression DEFAULT_EXPRESSION=JasperExpression.EMPTY;
	
	public Expression getCodeExpression();
	public void setCodeExpression(Expression codeExpression);
	
	public Expression getPatternExpression();
	public void setPatternExpression(Expression patternExpression);
	
	/**
	 * Module width and the quiet zones are Double, so null is a possible value.
	 */
	public Double getModuleWidth();
	public void setModuleWidth(Double moduleWidth);
	
	public Orientations getOrientation();
	public void setOrientation(Orientations orientation);
	
	public TextPositions getTextPosition();
	public void setTextPosition(TextPositions textPosition);
	
	public Double getQuietZone();
	public void setQuietZone(Double quietZone);
	
	public Double getVerticalQuietZone();
	public void setVerticalQuietZone(Double verticalQuietZone);
	
	public IEvaluationTime getEvaluationTime();

	/**
	 * Also names options that no getter here covers, such as checksum mode, row and column limits
	 * and the error correction level.
	 */
	enum Properties {
		ASCENDER_HEIGHT,
		BASELINE_POSITION,
		CHECKSUM_MODE,
		CODE_EXPRESSION,
		DISPLAY_CHECKSUM,
		ERROR_CORRECTION_LEVEL,
		INTERCHAR_GAP_WIDTH,
		MAX_COLUMNS,
		MAX_ROWS,
		MIN_COLUMNS,
		MIN_ROWS,
		MODULE_WIDTH,
		ORIENTATION,
		PATTERN_EXPRESSION,
		QUIET_ZONE,
		SHORT_BAR_HEIGHT,
		TEXT_POSITION,
		TRACK_HEIGHT,
		VERTICAL_QUIET_ZONE,
		WIDTH_TO_HEIGHT_RATIO
	}
}
