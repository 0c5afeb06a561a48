/*
 * Holds a time-series plot's time axis, value axis, domain-range format and two Boolean display
 * flags on top of ChartPlot's settings. The three format objects are final and created once per
 * instance, either empty or from another plot's parts by the copy constructor, which copy() calls.
 * The flags change only through setters that pass the old and new value to
 * firePropertyChangeForEnum under an ITimeSeriesPlot.Properties key. adapt lets callers view the
 * plot as one of three format interfaces.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.format.ITimeAxis;
import com.syvovik.model.structure.chart.format.ITimeAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxis;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.chart.plot.ITimeSeriesPlot;
import com.syvovik.model.structure.chart.plot.ITimeSeriesPlot.Properties;
import com.syvovik.model.structure.impl.chart.axis.TimeAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ValueAxisFormat;

public final class TimeSeriesPlot extends ChartPlot implements ITimeSeriesPlot {
	
	// <e>

	private final ITimeAxis timeAxis;
	private final IValueAxis valueAxis;
	private final IDomainRangeFormat domainRange;
	private Boolean showLines;
	private Boolean showShapes;
	
	// <c>

	public TimeSeriesPlot() {
		// The two flags are not set here and remain null.
		this.timeAxis = new TimeAxisFormat();
		this.valueAxis = new ValueAxisFormat();
		this.domainRange = new DomainRangeFormat();
	}
	
	/**
	 * super(plot) runs first, then each format object is rebuilt from the source's part rather
	 * than shared. The flag setters fire two change events with null old values during
	 * construction.
	 */
	public TimeSeriesPlot(final ITimeSeriesPlot plot) {
		super(plot);
		this.timeAxis = new TimeAxisFormat(plot.getTimeAxis());
		this.valueAxis = new ValueAxisFormat(plot.getValueAxis());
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
		this.firePropertyChangeForEnum(ITimeSeriesPlot.Properties.SHOW_LINES, oldVal, value);
	}

	@Override
	public void setShowShapes(final Boolean value) {
		final Boolean oldVal = this.showShapes;
		this.showShapes = value;
		this.firePropertyChangeForEnum(ITimeSeriesPlot.Properties.SHOW_SHAPES, oldVal, value);
	}
	
	// <M>

	@Override
	public ITimeAxis getTimeAxis() {
		return this.timeAxis;
	}

	@Override
	public IValueAxis getValueAxis() {
		return this.valueAxis;
	}

	@Override
	public IDomainRangeFormat getDomainRangeFormat() {
		return this.domainRange;
	}

	@Override
	public Object adapt(final Class<?> cls) {
		// The match is by exact Class equality. adapt(ITimeAxisFormat.class) returns this;
		// adapt(ITimeSeriesPlot.class) and any other class return null.
		if (IDomainRangePlot.class.equals(cls)
			|| ITimeAxisFormat.class.equals(cls)
			|| IValueAxisFormat.class.equals(cls)
				) return this;
		
		return null;
	}
	
	// <A>
	
	@Override
	public IChartPlot copy() {
		return new TimeSeriesPlot(this);
	}
}
