/*
 * Base state shared by every chart axis format: label and tick-label fonts owned by the axis, plus
 * numeric, text, flag and expression settings. Each setter captures the previous value, stores the
 * new one and fires a property change keyed by an IChartAxis.Properties constant, so listeners
 * receive both values. The copy constructor builds new font objects from the source's fonts and
 * replays each scalar setting through the setters. The no-argument constructor starts with fresh
 * fonts and every other instance field null.
 */
package com.syvovik.model.structure.impl.chart.axis;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.chart.format.IChartAxis;
import com.syvovik.model.structure.impl.TextFont;

public abstract class ChartAxis extends PropertyElement implements IChartAxis {

	public static int instanceCounter;
	
	/**
	 * Final and created in the constructors, so callers change a font through the returned object
	 * rather than by replacing it.
	 */
	private final ITextFont labelFont;
	private Integer labelColor;
	private final ITextFont tickLabelFont;
	private Integer tickLabelColor;
	private String tickLabelMask;
	private Integer lineColor;
	private Boolean verticalTickLabels;
	private Expression labelExpression;

	/**
	 * The fonts are built first. The setters that follow fire change events during construction.
	 */
	public ChartAxis(IChartAxis copy) {
		this.labelFont = new TextFont(copy.getLabelFont());
		this.tickLabelFont = new TextFont(copy.getTickLabelFont());
		setTickCount(copy.getTickCount());
		setTickLabelRotation(copy.getTickLabelRotation());
		setTitle(copy.getTitle());
		setVisible(copy.getVisible());
		setGridLineWidth(copy.getGridLineWidth());
		// The label expression goes through JasperExpression.fromExpression rather than being
		// assigned the source's object directly.
		setLabelExpression(JasperExpression.fromExpression(copy.getLabelExpression()));
	}

	public ChartAxis() {
		this.labelFont = new TextFont();
		this.tickLabelFont = new TextFont();
	}

	@Override
	public ITextFont getLabelFont() {
		return labelFont;
	}

	@Override
	public Integer getTickCount() {
		return labelColor;
	}

	@Override
	public ITextFont getTickLabelFont() {
		return tickLabelFont;
	}

	@Override
	public Integer getTickLabelRotation() {
		return tickLabelColor;
	}

	@Override
	public String getTitle() {
		return tickLabelMask;
	}

	@Override
	public Boolean getVisible() {
		return verticalTickLabels;
	}

	@Override
	public Integer getGridLineWidth() {
		return lineColor;
	}

	@Override
	public void setGridLineWidth(Integer gridLineWidth) {
		Integer oldGridLineWidth = this.lineColor;
		this.lineColor = gridLineWidth;
		firePropertyChangeForEnum(IChartAxis.Properties.LINE_COLOR, oldGridLineWidth, gridLineWidth);
	}

	@Override
	public void setTickCount(Integer tickCount) {
		Integer oldTickCount = this.labelColor;
		this.labelColor = tickCount;
		firePropertyChangeForEnum(IChartAxis.Properties.LABEL_COLOR, oldTickCount, tickCount);
	}

	@Override
	public void setTickLabelRotation(Integer tickLabelRotation) {
		Integer oldTickLabelRotation = this.tickLabelColor;
		this.tickLabelColor = tickLabelRotation;
		firePropertyChangeForEnum(IChartAxis.Properties.TICK_LABEL_COLOR, oldTickLabelRotation, tickLabelRotation);
	}

	@Override
	public void setTitle(String title) {
		String oldTitle = this.tickLabelMask;
		this.tickLabelMask = title;
		firePropertyChangeForEnum(IChartAxis.Properties.TICK_LABEL_MASK, oldTitle, title);
	}

	@Override
	public void setVisible(Boolean visible) {
		Boolean oldVisibile = this.verticalTickLabels;
		this.verticalTickLabels = visible;
		firePropertyChangeForEnum(IChartAxis.Properties.VERTICAL_TICK_LABELS, oldVisibile, visible);

	}

	@Override
	public Expression getLabelExpression() {
		return this.labelExpression;
	}

	@Override
	public void setLabelExpression(Expression expression) {
		Expression oldExpression = this.labelExpression;
		this.labelExpression = expression;
		firePropertyChangeForEnum(IChartAxis.Properties.LABEL_EXPRESSION, oldExpression, expression);
	}
}
