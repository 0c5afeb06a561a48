/*
 * High-low chart plot model. It carries a time axis, a value axis and a domain/range format next
 * to ChartPlot's shared settings, plus two nullable flags for open and close ticks. The copying
 * constructor rebuilds each part object from the source's part, then sets the open flag and then
 * the close flag through their setters, so each fires its own change event. copy() delegates to
 * that constructor.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.format.ITimeAxis;
import com.syvovik.model.structure.chart.format.ITimeAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxis;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.chart.plot.IHighLowPlot;
import com.syvovik.model.structure.chart.plot.IHighLowPlot.Properties;
import com.syvovik.model.structure.impl.chart.axis.TimeAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ValueAxisFormat;

public final class HighLowPlot extends ChartPlot implements IHighLowPlot {

	private final ITimeAxis timeAxis;
	private final IValueAxis valueAxis;
	private final IDomainRangeFormat domainRange;
	/**
	 * Both tick flags start null rather than false, and their setters accept null, so a reader
	 * must treat null as a distinct, unset state.
	 */
	private Boolean showOpenTicks;
	private Boolean showCloseTicks;

	public HighLowPlot() {
		timeAxis = new TimeAxisFormat();
		valueAxis = new ValueAxisFormat();
		domainRange = new DomainRangeFormat();
	}

	public HighLowPlot(IHighLowPlot plot) {
		super(plot);
		timeAxis = new TimeAxisFormat(plot.getTimeAxis());
		valueAxis = new ValueAxisFormat(plot.getValueAxis());
		domainRange = new DomainRangeFormat(plot.getDomainRangeFormat());
		// Because these fields are still null here, each copied flag is reported with null as its
		// old value, open ticks before close ticks.
		setShowOpenTicks(plot.getShowOpenTicks());
		setShowCloseTicks(plot.getShowCloseTicks());
	}

	@Override
	public Boolean getShowOpenTicks() {
		return showOpenTicks;
	}

	/**
	 * The event fires on every call except when the old and new values are equal and not null.
	 */
	@Override
	public void setShowOpenTicks(Boolean showOpenTicks) {
		Boolean old = this.showOpenTicks;
		this.showOpenTicks = showOpenTicks;
		firePropertyChangeForEnum(IHighLowPlot.Properties.SHOW_OPEN_TICKS, old, showOpenTicks);
	}

	@Override
	public Boolean getShowCloseTicks() {
		return showCloseTicks;
	}

	@Override
	public void setShowCloseTicks(Boolean showCloseTicks) {
		// Uses the same capture-assign-fire sequence as the open-ticks setter, keyed by
		// SHOW_CLOSE_TICKS.
		Boolean old = this.showCloseTicks;
		this.showCloseTicks = showCloseTicks;
		firePropertyChangeForEnum(IHighLowPlot.Properties.SHOW_CLOSE_TICKS, old, showCloseTicks);
	}

	@Override
	public ITimeAxis getTimeAxis() {
		return timeAxis;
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
		// Only exact matches of the domain/range, time axis-format or value axis-format interfaces
		// return this plot; other classes get null.
		if (IDomainRangePlot.class.equals(clazz) || ITimeAxisFormat.class.equals(clazz) || IValueAxisFormat.class.equals(clazz)) {
			return this;
		}
		return null;
	}

	@Override
	public IChartPlot copy() {
		return new HighLowPlot(this);
	}
}
