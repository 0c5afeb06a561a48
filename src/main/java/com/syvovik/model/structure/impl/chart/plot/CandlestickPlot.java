/*
 * Candlestick chart plot model. It holds a time axis, a value axis, a domain/range format and a
 * nullable show-volume flag on top of ChartPlot's shared settings. Copying builds a new object for
 * each part from the source's part and then replays the flag through its setter, which fires a
 * SHOW_VOLUME change event. copy() goes through that constructor.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.format.ITimeAxis;
import com.syvovik.model.structure.chart.format.ITimeAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxis;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;
import com.syvovik.model.structure.chart.plot.ICandlestickPlot;
import com.syvovik.model.structure.chart.plot.ICandlestickPlot.Properties;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.impl.chart.axis.TimeAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ValueAxisFormat;

public final class CandlestickPlot extends ChartPlot implements ICandlestickPlot {

	private final ITimeAxis timeAxis;
	private final IValueAxis valueAxis;
	private final IDomainRangeFormat domainRange;
	/**
	 * Starts as null, not false, so callers of getShowVolume must handle an unset value.
	 */
	private Boolean showVolume;

	public CandlestickPlot() {
		timeAxis = new TimeAxisFormat();
		valueAxis = new ValueAxisFormat();
		domainRange = new DomainRangeFormat();
	}

	public CandlestickPlot(ICandlestickPlot plot) {
		super(plot);
		timeAxis = new TimeAxisFormat(plot.getTimeAxis());
		valueAxis = new ValueAxisFormat(plot.getValueAxis());
		domainRange = new DomainRangeFormat(plot.getDomainRangeFormat());
		// The flag is copied last, after all final part fields are set, and goes through the
		// setter so the copy reports the change.
		setShowVolume(plot.getShowVolume());
	}

	@Override
	public Boolean getShowVolume() {
		return showVolume;
	}

	@Override
	public void setShowVolume(Boolean showVolume) {
		Boolean old = this.showVolume;
		this.showVolume = showVolume;
		firePropertyChangeForEnum(ICandlestickPlot.Properties.SHOW_VOLUME, old, showVolume);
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
		// The time axis-format view is offered here where category-based plots offer the category
		// one; the class must match exactly, and anything else returns null.
		if (IDomainRangePlot.class.equals(clazz) || ITimeAxisFormat.class.equals(clazz) || IValueAxisFormat.class.equals(clazz)) {
			return this;
		}
		return null;
	}

	@Override
	public IChartPlot copy() {
		return new CandlestickPlot(this);
	}
}
