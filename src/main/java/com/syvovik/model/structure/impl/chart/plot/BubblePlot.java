/*
 * Bubble chart plot model that pairs ChartPlot's shared settings with an X axis, a Y axis, a
 * domain/range format and a scale type. The copying constructor builds a new object for each axis
 * and for the format from the source's, then passes the scale type through its setter so a change
 * event fires. copy() delegates to that constructor.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.ScaleType;
import com.syvovik.model.structure.chart.format.IXAxis;
import com.syvovik.model.structure.chart.format.IXAxisFormat;
import com.syvovik.model.structure.chart.format.IYAxis;
import com.syvovik.model.structure.chart.format.IYAxisFormat;
import com.syvovik.model.structure.chart.plot.IBubblePlot;
import com.syvovik.model.structure.chart.plot.IBubblePlot.Properties;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.impl.chart.axis.XAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.YAxisFormat;

public final class BubblePlot extends ChartPlot implements IBubblePlot {

	private final IYAxis yAxis;
	private final IXAxis xAxis;
	private final IDomainRangeFormat domainRange;
	/**
	 * This field starts at ScaleType.DEFAULT rather than null, so a new plot reports a scale type
	 * before any setter runs; setScaleType still stores null if given null.
	 */
	private ScaleType scaleType = ScaleType.DEFAULT;

	public BubblePlot() {
		xAxis = new XAxisFormat();
		yAxis = new YAxisFormat();
		domainRange = new DomainRangeFormat();
	}

	public BubblePlot(IBubblePlot plot) {
		super(plot);
		xAxis = new XAxisFormat(plot.getXAxis());
		yAxis = new YAxisFormat(plot.getYAxis());
		domainRange = new DomainRangeFormat(plot.getDomainRangeFormat());
		// The old value in this event is DEFAULT, so copying a plot whose scale type is DEFAULT
		// passes equal old and new values.
		setScaleType(plot.getScaleType());
	}

	@Override
	public ScaleType getScaleType() {
		return scaleType;
	}

	@Override
	public void setScaleType(ScaleType scaleType) {
		ScaleType old = this.scaleType;
		this.scaleType = scaleType;
		firePropertyChangeForEnum(IBubblePlot.Properties.SCALE_TYPE_VALUE, old, scaleType);
	}

	@Override
	public IXAxis getXAxis() {
		return xAxis;
	}

	@Override
	public IYAxis getYAxis() {
		return yAxis;
	}

	@Override
	public IDomainRangeFormat getDomainRangeFormat() {
		return domainRange;
	}

	@Override
	public Object adapt(Class<?> clazz) {
		// This plot answers to the X and Y axis-format views instead of category and value ones;
		// the class must match exactly, and any other class returns null.
		if (IDomainRangePlot.class.equals(clazz) || IXAxisFormat.class.equals(clazz) || IYAxisFormat.class.equals(clazz)) {
			return this;
		}
		return null;
	}

	@Override
	public IChartPlot copy() {
		return new BubblePlot(this);
	}
}
