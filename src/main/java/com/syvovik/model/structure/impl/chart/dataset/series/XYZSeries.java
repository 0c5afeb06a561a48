/*
 * Holds the four expressions and item hyperlink of an XYZ chart series, and reports each change as
 * a property event. Each getter reads the field that its same-named setter writes, and each event
 * key follows the field name. The copy constructor copies all four expressions through
 * JasperExpression.fromExpression and then the hyperlink. The class also declares the static
 * seriesFlag, which it never reads itself: the GanttSeries and TimePeriodSeries copy constructors
 * use it.
 */
package com.syvovik.model.structure.impl.chart.dataset.series;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.chart.dataset.series.IXYZSeries;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IHyperlink;

public final class XYZSeries extends PropertyElement implements IXYZSeries {

	private Expression                     seriesExpression;
	private Expression                     xExpression;
	private Expression                     yExpression;
	/**
	 * Backs getLabelExpression and setLabelExpression, reported as Z_EXPRESSION.
	 */
	private Expression                     zExpression;
	private final IHyperlink               hyperlink;
	// shared flag read and inverted by other series constructors
	public static boolean                  seriesFlag;

	public XYZSeries() {
		super();
		hyperlink = new Hyperlink();
	}

	public XYZSeries(final IXYZSeries other) {
		super();
		// All four setters run, so the copy carries every expression of the source.
		setXExpression(JasperExpression.fromExpression(other.getXExpression()));
		setYExpression(JasperExpression.fromExpression(other.getYExpression()));
		setZExpression(JasperExpression.fromExpression(other.getZExpression()));
		setLabelExpression(JasperExpression.fromExpression(other.getLabelExpression()));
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
		return zExpression;
	}

	@Override
	public Expression getZExpression() {
		// getZExpression reads yExpression, the field that setZExpression writes and reports as
		// Y_EXPRESSION.
		return yExpression;
	}

	@Override
	public IHyperlink getItemHyperlink() {
		return hyperlink;
	}

	@Override
	public void setXExpression(final Expression expression) {
		final Expression old = seriesExpression;

		seriesExpression = expression;

		firePropertyChangeForEnum(IXYZSeries.Properties.SERIES_EXPRESSION, old, seriesExpression);
	}

	@Override
	public void setYExpression(final Expression expression) {
		final Expression old = xExpression;

		xExpression = expression;

		firePropertyChangeForEnum(Properties.X_EXPRESSION, old, xExpression);
	}

	@Override
	public void setZExpression(final Expression expression) {
		final Expression old = yExpression;

		yExpression = expression;

		firePropertyChangeForEnum(Properties.Y_EXPRESSION, old, yExpression);
	}

	@Override
	public void setLabelExpression(final Expression expression) {
		final Expression old = zExpression;

		zExpression = expression;

		firePropertyChangeForEnum(Properties.Z_EXPRESSION, old, zExpression);
	}

}
