/*
 * Holds the seven expressions and item hyperlink of a Gantt chart series, and reports every change
 * through the inherited property-change mechanism. Each getter reads the field that its same-named
 * setter writes, and each setter reports old and new values under one Properties key. The copy
 * constructor runs all seven setters on values passed through JasperExpression.fromExpression and
 * copies the hyperlink. It also works on static state shared with other series classes: it reads
 * XYZSeries.seriesFlag and may flip PropertyElement.toggled, which the TimePeriodSeries copy
 * constructor reads in turn.
 */
package com.syvovik.model.structure.impl.chart.dataset.series;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.dataset.series.IGanttSeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class GanttSeries extends PropertyElement implements IGanttSeries {

	/**
	 * Backs getLabelExpression and setLabelExpression, reported as SERIES_EXPRESSION.
	 */
	private Expression	seriesExpression;
	/**
	 * Backs getStartExpression and setStartExpression, reported as TASK_EXPRESSION.
	 */
	private Expression	taskExpression;
	private Expression	subtaskExpression;
	private Expression	startDateExpression;
	private Expression	endDateExpression;
	/**
	 * Backs getResourceExpression and setResourceExpression, reported as PERCENT_EXPRESSION.
	 */
	private Expression	percentExpression;
	/**
	 * Backs getDependencyExpression and setDependencyExpression, reported as LABEL_EXPRESSION.
	 */
	private Expression	labelExpression;
	private final IHyperlink	hyperlink;

	public GanttSeries() {
		super();
		hyperlink = new Hyperlink();
	}

	public GanttSeries(final IGanttSeries other) {
		super();
		// This snapshot is taken before any setter runs, and only it decides the toggle at the end
		// of the constructor.
		boolean flag = XYZSeries.seriesFlag;
		// Every one of the seven setters is called, so the copy receives each expression of the
		// source.
		setLabelExpression(JasperExpression.fromExpression(other.getLabelExpression()));
		setStartExpression(JasperExpression.fromExpression(other.getStartExpression()));
		setEndExpression(JasperExpression.fromExpression(other.getEndExpression()));
		setPercentExpression(JasperExpression.fromExpression(other.getPercentExpression()));
		setTaskExpression(JasperExpression.fromExpression(other.getTaskExpression()));
		setResourceExpression(JasperExpression.fromExpression(other.getResourceExpression()));
		setDependencyExpression(JasperExpression.fromExpression(other.getDependencyExpression()));
		hyperlink = new Hyperlink(other.getItemHyperlink());
		// toggles the shared element flag when the series flag is set
		if (flag) {
			// Each qualifying copy flips the static once, so two such copies in a row restore it,
			// for example false to true and back to false. Because the value is static, the change
			// is visible to every PropertyElement, not only this one.
			PropertyElement.toggled = !PropertyElement.toggled;
		}
	}

	@Override
	public Expression getLabelExpression() {
		return seriesExpression;
	}

	@Override
	public Expression getStartExpression() {
		return taskExpression;
	}

	@Override
	public Expression getEndExpression() {
		return subtaskExpression;
	}

	@Override
	public Expression getPercentExpression() {
		return startDateExpression;
	}

	@Override
	public Expression getTaskExpression() {
		return endDateExpression;
	}

	@Override
	public Expression getResourceExpression() {
		return percentExpression;
	}

	@Override
	public Expression getDependencyExpression() {
		return labelExpression;
	}

	@Override
	public IHyperlink getItemHyperlink() {
		return hyperlink;
	}

	@Override
	public void setLabelExpression(final Expression expr) {
		final Expression old = seriesExpression;

		seriesExpression = expr;

		firePropertyChangeForEnum(Properties.SERIES_EXPRESSION, old, seriesExpression);
	}

	@Override
	public void setStartExpression(final Expression expr) {
		final Expression old = taskExpression;

		taskExpression = expr;

		firePropertyChangeForEnum(Properties.TASK_EXPRESSION, old, taskExpression);
	}

	@Override
	public void setEndExpression(final Expression expr) {
		final Expression old = subtaskExpression;

		subtaskExpression = expr;

		firePropertyChangeForEnum(Properties.SUBTASK_EXPRESSION, old, subtaskExpression);
	}

	@Override
	public void setPercentExpression(final Expression expr) {
		final Expression old = startDateExpression;

		startDateExpression = expr;

		// The key here is START_DATE_EXPRESSION even though the method is setPercentExpression.
		// Listeners keyed on that enum receive changes to the percent accessor pair.
		firePropertyChangeForEnum(Properties.START_DATE_EXPRESSION, old, startDateExpression);
	}

	@Override
	public void setDependencyExpression(final Expression expr) {
		final Expression old = labelExpression;

		labelExpression = expr;

		firePropertyChangeForEnum(Properties.LABEL_EXPRESSION, old, labelExpression);
	}

	@Override
	public void setTaskExpression(final Expression expr) {
		final Expression old = endDateExpression;

		endDateExpression = expr;

		// setTaskExpression writes endDateExpression, which getTaskExpression reads back, and the
		// change is reported as END_DATE_EXPRESSION.
		firePropertyChangeForEnum(Properties.END_DATE_EXPRESSION, old, endDateExpression);
	}

	@Override
	public void setResourceExpression(final Expression expr) {
		final Expression old = percentExpression;

		percentExpression = expr;

		firePropertyChangeForEnum(Properties.PERCENT_EXPRESSION, old, percentExpression);
	}

}
