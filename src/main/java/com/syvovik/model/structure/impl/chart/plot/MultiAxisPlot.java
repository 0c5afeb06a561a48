/*
 * Holds a plot built from a list of IMultiAxis entries on top of ChartPlot's settings. The copy
 * constructor, which copy() uses, fills a fresh container with a new MultiAxis built from each
 * source axis, in iteration order.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.format.IMultiAxis;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IMultiAxisPlot;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.chart.axis.MultiAxis;

public final class MultiAxisPlot extends ChartPlot implements IMultiAxisPlot {
	
	// <e>

	private final IListContainer<IMultiAxis> axes;
	
	// <c>
	
	public MultiAxisPlot() {
		this.axes = ListContainer.create();
	}
	
	public MultiAxisPlot(final IMultiAxisPlot plot) {
		super(plot);
		this.axes = ListContainer.create();
		
		for (final IMultiAxis axis : plot.getAxes()) {
			this.axes.add(new MultiAxis(axis));
		}
	}

	// <g>

	@Override
	public IListContainer<IMultiAxis> getAxes() {
		// Returns the live container, so changes made through it alter this plot's axes.
		return this.axes;
	}
	
	// <A>
	
	@Override
	public IChartPlot copy() {
		return new MultiAxisPlot(this);
	}
}
