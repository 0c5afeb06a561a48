/*
 * Holds the five expressions and item hyperlink of a time-period chart series, and reports every
 * change as a property event. Each getter reads the field that its same-named setter writes. The
 * copy constructor copies all five expressions through JasperExpression.fromExpression and then
 * the hyperlink. It also touches static state shared with GanttSeries and XYZSeries: when
 * PropertyElement.toggled is set, it replaces XYZSeries.seriesFlag with the negation of the value
 * read at entry. That new value changes what a later GanttSeries copy does.
 */
package com.syvovik.model.structure.impl.chart.dataset.series;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.dataset.series.ITimePeriodSeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class TimePeriodSeries extends PropertyElement implements ITimePeriodSeries {

	private Expression	seriesExpression;
	private Expression	startDateExpression;
	private Expression	endDateExpression;
	private Expression	valueExpression;
	/**
	 * Backs getToolTipExpression and setToolTipExpression, reported as LABEL_EXPRESSION.
	 */
	private Expression	labelExpression;
	private final IHyperlink	hyperlink;

	public TimePeriodSeries() {
		super();
		hyperlink = new Hyperlink();
	}

	public TimePeriodSeries(final ITimePeriodSeries other) {
		super();
		// Read before the setters run, so the negation below is based on the flag's value at
		// entry.
		boolean flag = XYZSeries.seriesFlag;
		// All five setters run, one per field, so no expression of the source is skipped.
		setLabelExpression(JasperExpression.fromExpression(other.getLabelExpression()));
		setStartExpression(JasperExpression.fromExpression(other.getStartExpression()));
		setEndExpression(JasperExpression.fromExpression(other.getEndExpression()));
		setValueExpression(JasperExpression.fromExpression(other.getValueExpression()));
		setToolTipExpression(JasperExpression.fromExpression(other.getToolTipExpression()));
		hyperlink = new Hyperlink(other.getItemHyperlink());
		// inverts the series flag when the shared element flag is set
		if (PropertyElement.toggled) {
			// For example, a snapshot of false with toggled set leaves the flag true. When toggled
			// is clear, the flag stays as it was.
			XYZSeries.seriesFlag = !flag;
		}
	}

	@Override
	public Expression getLabelExpression() {
		return seriesExpression;
	}

	@Override
	public Expression getStartExpression() {
		return startDateExpression;
	}

	@Override
	public Expression getEndExpression() {
		return endDateExpression;
	}

	@Override
	public Expression getValueExpression() {
		return valueExpression;
	}

	@Override
	public Expression getToolTipExpression() {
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

		// Sends SERIES_EXPRESSION with the prior value saved above, after the field already holds
		// the new one.
		firePropertyChangeForEnum(ITimePeriodSeries.Properties.SERIES_EXPRESSION, old, seriesExpression);
	}

	@Override
	public void setStartExpression(final Expression expression) {
		final Expression old = startDateExpression;

		startDateExpression = expression;

		firePropertyChangeForEnum(Properties.START_DATE_EXPRESSION, old, startDateExpression);
	}

	@Override
	public void setToolTipExpression(final Expression expression) {
		final Expression old = labelExpression;

		labelExpression = expression;

		firePropertyChangeForEnum(ITimePeriodSeries.Properties.LABEL_EXPRESSION, old, labelExpression);
	}

	@Override
	public void setEndExpression(final Expression expression) {
		final Expression old = endDateExpression;

		endDateExpression = expression;

		firePropertyChangeForEnum(Properties.END_DATE_EXPRESSION, old, endDateExpression);
	}

	@Override
	public void setValueExpression(final Expression expression) {
		final Expression old = valueExpression;

		valueExpression = expression;

		firePropertyChangeForEnum(Properties.VALUE_EXPRESSION, old, valueExpression);
	}

}
