/*
 * Holds four nullable expressions that bound a plot's domain and range axes, and reports each
 * change through a property event. The copying constructor sets all four from the source through
 * JasperExpression.fromExpression and the matching setter. The plot classes in this package each
 * build one of these objects and hand it out from getDomainRangeFormat.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat.Properties;

public final class DomainRangeFormat extends PropertyElement implements IDomainRangeFormat {

	/**
	 * getMinExpression and setMinExpression use this field, with the
	 * DOMAIN_AXIS_MIN_VALUE_EXPRESSION key.
	 */
	private Expression domainAxisMinExpression;
	private Expression domainAxisMaxExpression;
	/**
	 * getLabelExpression and setLabelExpression use this field, with the
	 * RANGE_AXIS_MIN_VALUE_EXPRESSION key.
	 */
	private Expression rangeAxisMinExpression;
	/**
	 * getValueExpression and setValueExpression use this field, with the
	 * RANGE_AXIS_MAX_VALUE_EXPRESSION key.
	 */
	private Expression rangeAxisMaxExpression;

	public DomainRangeFormat() {
	}

	public DomainRangeFormat(IDomainRangeFormat formatToClone) {
		// The four copies are independent, so their order only sets the order of the events:
		// domain max, domain min, range max, then range min.
		setMaxExpression(JasperExpression.fromExpression(formatToClone.getMaxExpression()));
		setMinExpression(JasperExpression.fromExpression(formatToClone.getMinExpression()));
		setValueExpression(JasperExpression.fromExpression(formatToClone.getValueExpression()));
		setLabelExpression(JasperExpression.fromExpression(formatToClone.getLabelExpression()));
	}

	@Override
	public Expression getMaxExpression() {
		return domainAxisMaxExpression;
	}

	@Override
	public Expression getMinExpression() {
		return domainAxisMinExpression;
	}

	@Override
	public Expression getValueExpression() {
		return rangeAxisMaxExpression;
	}

	@Override
	public Expression getLabelExpression() {
		return rangeAxisMinExpression;
	}

	@Override
	public void setLabelExpression(Expression expression) {
		Expression old = rangeAxisMinExpression;
		rangeAxisMinExpression = expression;
		firePropertyChangeForEnum(IDomainRangeFormat.Properties.RANGE_AXIS_MIN_VALUE_EXPRESSION, old, expression);
	}

	@Override
	public void setValueExpression(Expression expression) {
		Expression old = rangeAxisMaxExpression;
		rangeAxisMaxExpression = expression;
		firePropertyChangeForEnum(IDomainRangeFormat.Properties.RANGE_AXIS_MAX_VALUE_EXPRESSION, old, expression);
	}

	@Override
	public void setMinExpression(Expression expression) {
		Expression old = domainAxisMinExpression;
		domainAxisMinExpression = expression;
		firePropertyChangeForEnum(IDomainRangeFormat.Properties.DOMAIN_AXIS_MIN_VALUE_EXPRESSION, old, expression);
	}

	@Override
	public void setMaxExpression(Expression expression) {
		Expression old = domainAxisMaxExpression;

		domainAxisMaxExpression = expression;

		firePropertyChangeForEnum(IDomainRangeFormat.Properties.DOMAIN_AXIS_MAX_VALUE_EXPRESSION, old, expression);
	}

}
