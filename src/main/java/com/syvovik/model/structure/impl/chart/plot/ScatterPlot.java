/*
 * Holds a scatter plot's X axis, Y axis, domain-range format and two Boolean display flags on top
 * of ChartPlot's settings. The three format objects are final and built once, either empty or from
 * another plot's parts in the copy constructor, which copy() uses. The flags change only through
 * setters that pass the old and new value to firePropertyChangeForEnum under an
 * IScatterPlot.Properties key. adapt lets callers view the plot as one of three format interfaces.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.format.IXAxis;
import com.syvovik.model.structure.chart.format.IXAxisFormat;
import com.syvovik.model.structure.chart.format.IYAxis;
import com.syvovik.model.structure.chart.format.IYAxisFormat;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.chart.plot.IScatterPlot;
import com.syvovik.model.structure.chart.plot.IScatterPlot.Properties;
import com.syvovik.model.structure.impl.chart.axis.XAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.YAxisFormat;

public final class ScatterPlot extends ChartPlot implements IScatterPlot {
	
	// <e>

	private final IYAxis yAxis;
	private final IXAxis xAxis;
	private final IDomainRangeFormat domainRange;
	private Boolean showLines;
	private Boolean showShapes;
	
	// <c>

	public ScatterPlot() {
		// showLines and showShapes stay null here until a setter runs.
		this.xAxis = new XAxisFormat();
		this.yAxis = new YAxisFormat();
		this.domainRange = new DomainRangeFormat();
	}
	
	/**
	 * After super(plot), each format object is built anew from the source's part instead of
	 * sharing its reference. The two setters then fire change events whose old value is null.
	 */
	public ScatterPlot(final IScatterPlot plot) {
		super(plot);
		this.xAxis = new XAxisFormat(plot.getXAxis());
		this.yAxis = new YAxisFormat(plot.getYAxis());
		this.domainRange = new DomainRangeFormat(plot.getDomainRangeFormat());
		this.setShowLines(plot.getShowLines());
		this.setShowShapes(plot.getShowShapes());
	}
	
	// <g>

	@Override
	public Boolean getShowLines() {
		return this.showLines;
	}

	@Override
	public Boolean getShowShapes() {
		return this.showShapes;
	}
	
	// <s>
	
	@Override
	public void setShowLines(final Boolean value) {
		final Boolean oldVal = this.showLines;
		this.showLines = value;
		this.firePropertyChangeForEnum(IScatterPlot.Properties.SHOW_LINES, oldVal, value);
	}

	@Override
	public void setShowShapes(final Boolean value) {
		final Boolean oldVal = this.showShapes;
		this.showShapes = value;
		this.firePropertyChangeForEnum(IScatterPlot.Properties.SHOW_SHAPES, oldVal, value);
	}
	
	// <M>

	@Override
	public IXAxis getXAxis() {
		return this.xAxis;
	}

	@Override
	public IYAxis getYAxis() {
		return this.yAxis;
	}

	@Override
	public IDomainRangeFormat getDomainRangeFormat() {
		return this.domainRange;
	}

	@Override
	public Object adapt(final Class<?> cls) {
		// The match is an exact Class match. adapt(IXAxisFormat.class) returns this, while
		// adapt(IScatterPlot.class) returns null.
		if (IDomainRangePlot.class.equals(cls)
			|| IXAxisFormat.class.equals(cls)
			|| IYAxisFormat.class.equals(cls)
				) return this;
		
		return null;
	}
	
	// <A>
	
	@Override
	public IChartPlot copy() {
		return new ScatterPlot(this);
	}
}
