/*
 * Holds the four expressions and item hyperlink of a category chart series, and reports each
 * change as a property event. Each getter reads the same field that its same-named setter writes.
 * Each setter saves the prior value, stores the new one, and then reports both under a single
 * Properties key. The copy constructor passes every source expression through
 * JasperExpression.fromExpression into the matching setter, so building a copy raises one change
 * event per expression.
 */
package com.syvovik.model.structure.impl.chart.dataset.series;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.dataset.series.ICategorySeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class CategorySeries extends PropertyElement implements ICategorySeries {

	/**
	 * Read by getLabelExpression and written by setLabelExpression, which reports the change under
	 * SERIES_EXPRESSION rather than a label key.
	 */
	private Expression	seriesExpression;
	/**
	 * Backs getValueExpression and setValueExpression, and is reported as CATEGORY_EXPRESSION.
	 */
	private Expression	categoryExpression;
	private Expression	valueExpression;
	private Expression	labelExpression;
	/**
	 * Final, so every constructor must assign it exactly once: a fresh Hyperlink for an empty
	 * series, or one built from the source's item hyperlink when copying.
	 */
	private final IHyperlink	hyperlink;

	public CategorySeries() {
		super();
		hyperlink = new Hyperlink();
	}

	public CategorySeries(final ICategorySeries other) {
		super();
		// All four setters run, one per expression field, so every expression of the source is
		// carried over. Their order does not matter because each writes a distinct field.
		setLabelExpression(JasperExpression.fromExpression(other.getLabelExpression()));
		setValueExpression(JasperExpression.fromExpression(other.getValueExpression()));
		setSeriesExpression(JasperExpression.fromExpression(other.getSeriesExpression()));
		setToolTipExpression(JasperExpression.fromExpression(other.getToolTipExpression()));
		// Assigning the hyperlink after the setters is possible because none of them touches this
		// field.
		hyperlink = new Hyperlink(other.getItemHyperlink());
	}

	@Override
	public Expression getLabelExpression() {
		return seriesExpression;
	}

	@Override
	public Expression getValueExpression() {
		return categoryExpression;
	}

	@Override
	public Expression getSeriesExpression() {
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
	public void setLabelExpression(final Expression expr) {
		final Expression old = seriesExpression;

		seriesExpression = expr;

		// The field is stored before the event fires, so anything that reads back through
		// getLabelExpression during the event already sees the new value.
		firePropertyChangeForEnum(Properties.SERIES_EXPRESSION, old, seriesExpression);
	}

	@Override
	public void setValueExpression(final Expression expr) {
		final Expression old = categoryExpression;

		categoryExpression = expr;

		firePropertyChangeForEnum(Properties.CATEGORY_EXPRESSION, old, categoryExpression);
	}

	@Override
	public void setSeriesExpression(final Expression expr) {
		final Expression old = valueExpression;

		valueExpression = expr;

		firePropertyChangeForEnum(Properties.VALUE_EXPRESSION, old, valueExpression);
	}

	@Override
	public void setToolTipExpression(final Expression expr) {
		final Expression old = labelExpression;

		labelExpression = expr;

		firePropertyChangeForEnum(Properties.LABEL_EXPRESSION, old, labelExpression);
	}

}
