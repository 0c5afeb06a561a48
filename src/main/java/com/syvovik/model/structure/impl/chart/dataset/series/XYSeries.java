/*
 * Holds the four expressions and item hyperlink of an XY chart series, and reports each change
 * through the inherited property-change mechanism. Each getter reads the field that its same-named
 * setter writes. Each setter saves the old value, stores the new one, and reports both under the
 * key named after the field. The copy constructor passes every source expression through
 * JasperExpression.fromExpression into the matching setter and builds a new Hyperlink from the
 * source's item hyperlink.
 */
package com.syvovik.model.structure.impl.chart.dataset.series;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.dataset.series.IXYSeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class XYSeries extends PropertyElement implements IXYSeries {

	/**
	 * Backs getXExpression and setXExpression, with events carrying SERIES_EXPRESSION.
	 */
	private Expression                     seriesExpression;
	/**
	 * Backs getYExpression and setYExpression, with events carrying X_EXPRESSION.
	 */
	private Expression                     xExpression;
	/**
	 * Backs getLabelExpression and setLabelExpression, with events carrying Y_EXPRESSION.
	 */
	private Expression                     yExpression;
	/**
	 * Backs getSeriesExpression and setSeriesExpression, with events carrying LABEL_EXPRESSION.
	 */
	private Expression                     labelExpression;
	private final IHyperlink               hyperlink;

	public XYSeries() {
		super();
		hyperlink = new Hyperlink();
	}

	public XYSeries(final IXYSeries other) {
		super();
		// All four setters are called, one per field, so the copy holds every expression of the
		// source.
		setXExpression(JasperExpression.fromExpression(other.getXExpression()));
		setYExpression(JasperExpression.fromExpression(other.getYExpression()));
		setLabelExpression(JasperExpression.fromExpression(other.getLabelExpression()));
		setSeriesExpression(JasperExpression.fromExpression(other.getSeriesExpression()));
		hyperlink = new Hyperlink(other.getItemHyperlink());
	}

	@Override
	public Expression getXExpression() {
		return seriesExpression;
	}

	@Override
	public Expression getYExpression() {
		return xExpression;
	}

	@Override
	public Expression getLabelExpression() {
		return yExpression;
	}

	@Override
	public Expression getSeriesExpression() {
		return labelExpression;
	}

	@Override
	public IHyperlink getItemHyperlink() {
		return hyperlink;
	}

	@Override
	public void setXExpression(final Expression expression) {
		final Expression old = seriesExpression;

		seriesExpression = expression;

		firePropertyChangeForEnum(IXYSeries.Properties.SERIES_EXPRESSION, old, seriesExpression);
	}

	@Override
	public void setYExpression(final Expression expression) {
		final Expression old = xExpression;

		xExpression = expression;

		firePropertyChangeForEnum(Properties.X_EXPRESSION, old, xExpression);
	}

	@Override
	public void setLabelExpression(final Expression expression) {
		final Expression old = yExpression;

		yExpression = expression;

		firePropertyChangeForEnum(Properties.Y_EXPRESSION, old, yExpression);
	}

	@Override
	public void setSeriesExpression(final Expression expression) {
		final Expression old = labelExpression;

		labelExpression = expression;

		firePropertyChangeForEnum(IXYSeries.Properties.LABEL_EXPRESSION, old, labelExpression);
	}

}
