/*
 * Holds the three expressions and item hyperlink of a pie chart series, and reports each change as
 * a property event. Each getter reads the field that its same-named setter writes, and the event
 * key follows the field name rather than the method name. The copy constructor sends each source
 * expression through JasperExpression.fromExpression into the matching setter and builds a new
 * Hyperlink from the source's item hyperlink.
 */
package com.syvovik.model.structure.impl.chart.dataset.series;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.dataset.series.IPieSeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class PieSeries extends PropertyElement implements IPieSeries {

	/**
	 * Written by setLabelExpression and read by getLabelExpression, with changes reported as
	 * KEY_EXPRESSION.
	 */
	private Expression	keyExpression;
	private Expression	valueExpression;
	/**
	 * Backs getSectionExpression and setSectionExpression, with changes reported as
	 * LABEL_EXPRESSION.
	 */
	private Expression	labelExpression;
	private final IHyperlink	hyperlink;

	public PieSeries() {
		super();
		hyperlink = new Hyperlink();
	}

	public PieSeries(final IPieSeries other) {
		super();
		// The three setter calls cover all three expression fields. Each raises its own change
		// event while the copy is being built.
		setLabelExpression(JasperExpression.fromExpression(other.getLabelExpression()));
		setValueExpression(JasperExpression.fromExpression(other.getValueExpression()));
		setSectionExpression(JasperExpression.fromExpression(other.getSectionExpression()));
		// Built last, because this final field is not used by any of the setters.
		hyperlink = new Hyperlink(other.getItemHyperlink());
	}

	@Override
	public Expression getLabelExpression() {
		return keyExpression;
	}

	@Override
	public Expression getValueExpression() {
		return valueExpression;
	}

	@Override
	public Expression getSectionExpression() {
		return labelExpression;
	}

	@Override
	public IHyperlink getItemHyperlink() {
		return hyperlink;
	}

	@Override
	public void setLabelExpression(final Expression expr) {
		final Expression old = keyExpression;

		keyExpression = expr;

		firePropertyChangeForEnum(Properties.KEY_EXPRESSION, old, keyExpression);
	}

	@Override
	public void setValueExpression(final Expression expr) {
		final Expression old = valueExpression;

		valueExpression = expr;

		firePropertyChangeForEnum(Properties.VALUE_EXPRESSION, old, valueExpression);
	}

	@Override
	public void setSectionExpression(final Expression expr) {
		final Expression old = labelExpression;

		labelExpression = expr;

		firePropertyChangeForEnum(Properties.LABEL_EXPRESSION, old, labelExpression);
	}

}
