/*
 * Holds a line chart plot's category axis, value axis, domain-range format and two Boolean display
 * flags, on top of what ChartPlot keeps. The three format objects are final and built once per
 * instance. They start empty, or the copy constructor builds them from another plot's parts, and
 * copy() relies on that constructor. The flags change only through their setters, which pass the
 * old and new value to firePropertyChangeForEnum under an ILinePlot.Properties key. adapt lets
 * callers view the plot as one of three format interfaces.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.format.ICategoryAxis;
import com.syvovik.model.structure.chart.format.ICategoryAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxis;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.chart.plot.ILinePlot;
import com.syvovik.model.structure.chart.plot.ILinePlot.Properties;
import com.syvovik.model.structure.impl.chart.axis.CategoryAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ValueAxisFormat;

public final class LinePlot extends ChartPlot implements ILinePlot {
	
	// <e>

	private final ICategoryAxis categoryAxis;
	private final IValueAxis valueAxis;
	private final IDomainRangeFormat domainRange;
	private Boolean showLines;
	private Boolean showShapes;
	
	// <c>

	public LinePlot() {
		// The no-argument constructor leaves showLines and showShapes null until a setter runs.
		this.categoryAxis = new CategoryAxisFormat();
		this.valueAxis = new ValueAxisFormat();
		this.domainRange = new DomainRangeFormat();
	}
	
	/**
	 * super(line) must come first. After it, each format object is built anew from the source's
	 * part, so the copy holds none of the source's references. The flags go through the setters,
	 * so two change events fire during construction, each with null as the old value.
	 */
	public LinePlot(final ILinePlot line) {
		super(line);
		this.categoryAxis = new CategoryAxisFormat(line.getCategoryAxis());
		this.valueAxis = new ValueAxisFormat(line.getValueAxis());
		this.domainRange = new DomainRangeFormat(line.getDomainRangeFormat());
		this.setShowLines(line.getShowLines());
		this.setShowShapes(line.getShowShapes());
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
		this.firePropertyChangeForEnum(ILinePlot.Properties.SHOW_LINES, oldVal, value);
	}

	@Override
	public void setShowShapes(final Boolean value) {
		final Boolean oldVal = this.showShapes;
		this.showShapes = value;
		this.firePropertyChangeForEnum(ILinePlot.Properties.SHOW_SHAPES, oldVal, value);
	}
	
	// <M>

	@Override
	public ICategoryAxis getCategoryAxis() {
		return this.categoryAxis;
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
		// The match is by exact Class equality, not assignability. For example,
		// adapt(IValueAxisFormat.class) returns this, while adapt(ILinePlot.class) returns null.
		if (IDomainRangePlot.class.equals(cls)
			|| ICategoryAxisFormat.class.equals(cls)
			|| IValueAxisFormat.class.equals(cls)
				) return this;
		
		return null;
	}
	
	// <A>
	
	@Override
	public IChartPlot copy() {
		return new LinePlot(this);
	}
}
