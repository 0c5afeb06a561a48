/*
 * Model of a data range as a pair of nullable expressions, a minimum and a maximum. Each setter
 * fires a change event keyed by an IDataRange.Properties constant. The copying constructor passes
 * each source expression through JasperExpression.fromExpression and then through the setter.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.IDataRange;
import com.syvovik.model.structure.chart.IDataRange.Properties;

public final class DataRange extends PropertyElement implements IDataRange {

	private Expression lowExpression;
	private Expression highExpression;

	public DataRange() {
	}

	public DataRange(IDataRange rangeToClone) {
		// Going through the setters means the copy fires a LOW_EXPRESSION and then a
		// HIGH_EXPRESSION event, each with null as the old value.
		setMinExpression(JasperExpression.fromExpression(rangeToClone.getMinExpression()));
		setMaxExpression(JasperExpression.fromExpression(rangeToClone.getMaxExpression()));
	}

	@Override
	public Expression getMinExpression() {
		return lowExpression;
	}

	@Override
	public void setMinExpression(Expression minExpression) {
		Expression old = lowExpression;
		lowExpression = minExpression;
		firePropertyChangeForEnum(IDataRange.Properties.LOW_EXPRESSION, old, minExpression);
	}

	@Override
	public Expression getMaxExpression() {
		return highExpression;
	}

	@Override
	public void setMaxExpression(Expression maxExpression) {
		Expression old = highExpression;
		highExpression = maxExpression;
		firePropertyChangeForEnum(IDataRange.Properties.HIGH_EXPRESSION, old, maxExpression);
	}

}
