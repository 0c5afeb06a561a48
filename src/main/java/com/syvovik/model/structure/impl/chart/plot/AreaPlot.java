/*
 * Area chart plot model that joins the shared plot settings from ChartPlot with its own category
 * axis, value axis and domain/range format. The no-argument constructor starts each of these three
 * parts fresh. The copying constructor lets ChartPlot copy the shared settings and then builds a
 * new object for each part from the source's part. copy() goes through that constructor, so the
 * result holds its own part objects.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.format.ICategoryAxis;
import com.syvovik.model.structure.chart.format.ICategoryAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxis;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;
import com.syvovik.model.structure.chart.plot.IAreaPlot;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.impl.chart.axis.CategoryAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ValueAxisFormat;

public final class AreaPlot extends ChartPlot implements IAreaPlot {

	private final ICategoryAxis categoryAxis;
	private final IValueAxis valueAxis;
	private final IDomainRangeFormat domainRange;

	public AreaPlot() {
		categoryAxis = new CategoryAxisFormat();
		valueAxis = new ValueAxisFormat();
		domainRange = new DomainRangeFormat();
	}

	public AreaPlot(IAreaPlot plot) {
		super(plot);
		categoryAxis = new CategoryAxisFormat(plot.getCategoryAxis());
		valueAxis = new ValueAxisFormat(plot.getValueAxis());
		domainRange = new DomainRangeFormat(plot.getDomainRangeFormat());
	}

	@Override
	public ICategoryAxis getCategoryAxis() {
		return categoryAxis;
	}

	@Override
	public IValueAxis getValueAxis() {
		return valueAxis;
	}

	@Override
	public IDomainRangeFormat getDomainRangeFormat() {
		return domainRange;
	}

	@Override
	public Object adapt(Class<?> clazz) {
		// The test uses Class.equals, so only these three exact interfaces get this plot back; a
		// subinterface, or IAreaPlot.class itself, gets null.
		if (IDomainRangePlot.class.equals(clazz) || ICategoryAxisFormat.class.equals(clazz) || IValueAxisFormat.class.equals(clazz)) {
			return this;
		}
		return null;
	}

	@Override
	public IChartPlot copy() {
		return new AreaPlot(this);
	}

}
