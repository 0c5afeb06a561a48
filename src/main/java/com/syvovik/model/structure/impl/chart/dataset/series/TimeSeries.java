/*
 * Holds the four expressions and item hyperlink of a time chart series, and fires a property
 * change whenever an expression is replaced. Each getter reads the field that its same-named
 * setter writes, and the event key follows the field name. The copy constructor feeds every source
 * expression through JasperExpression.fromExpression into the matching setter, then wraps the
 * source's item hyperlink in a new Hyperlink.
 */
package com.syvovik.model.structure.impl.chart.dataset.series;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.dataset.series.ITimeSeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class TimeSeries extends PropertyElement implements ITimeSeries {

	/**
	 * Written by setLabelExpression and read by getLabelExpression, reported as SERIES_EXPRESSION.
	 */
	private Expression	seriesExpression;
	private Expression	timePeriodExpression;
	private Expression	valueExpression;
	/**
	 * Backs getSeriesExpression and setSeriesExpression, reported as LABEL_EXPRESSION.
	 */
	private Expression	labelExpression;
	private final IHyperlink	hyperlink;

	public TimeSeries() {
		super();
		hyperlink = new Hyperlink();
	}

	public TimeSeries(final ITimeSeries other) {
		super();
		// The four setters reach all four fields, so a copy carries every expression. Each call
		// raises one event while the copy is being built.
		setLabelExpression(JasperExpression.fromExpression(other.getLabelExpression()));
		setTimeExpression(JasperExpression.fromExpression(other.getTimeExpression()));
		setValueExpression(JasperExpression.fromExpression(other.getValueExpression()));
		setSeriesExpression(JasperExpression.fromExpression(other.getSeriesExpression()));
		// Final, so it is assigned once here and once in the no-argument constructor.
		hyperlink = new Hyperlink(other.getItemHyperlink());
	}

	@Override
	public Expression getLabelExpression() {
		return seriesExpression;
	}

	@Override
	public Expression getValueExpression() {
		return valueExpression;
	}

	@Override
	public Expression getTimeExpression() {
		return timePeriodExpression;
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
	public void setLabelExpression(final Expression expression) {
		final Expression old = seriesExpression;

		seriesExpression = expression;

		firePropertyChangeForEnum(ITimeSeries.Properties.SERIES_EXPRESSION, old, seriesExpression);
	}

	@Override
	public void setTimeExpression(final Expression expression) {
		final Expression old = timePeriodExpression;

		timePeriodExpression = expression;

		// Reported under the key TIME_PERIOD_EXPRESSION, which matches the field written by the
		// time accessor pair.
		firePropertyChangeForEnum(Properties.TIME_PERIOD_EXPRESSION, old, timePeriodExpression);
	}

	@Override
	public void setSeriesExpression(final Expression expression) {
		final Expression old = labelExpression;

		labelExpression = expression;

		firePropertyChangeForEnum(Properties.LABEL_EXPRESSION, old, labelExpression);
	}

	@Override
	public void setValueExpression(final Expression expression) {
		final Expression old = valueExpression;

		valueExpression = expression;

		firePropertyChangeForEnum(Properties.VALUE_EXPRESSION, old, valueExpression);
	}

}
