/*
 * Keeps a meter plot's shape, angle, units and four numeric needle and tick settings, plus a list
 * of MeterInterval entries and three owned sub-objects for value font, data range and value
 * display. Each scalar setting changes only through a setter that records the old value and passes
 * it with the new one to firePropertyChangeForEnum under an IMeterPlot.Properties key. The copy
 * constructor, which copy() uses, builds every sub-object and interval anew from the source rather
 * than sharing it.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.chart.IDataRange;
import com.syvovik.model.structure.chart.IValueDisplay;
import com.syvovik.model.structure.chart.MeterInterval;
import com.syvovik.model.structure.chart.MeterShape;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IMeterPlot;
import com.syvovik.model.structure.chart.plot.IMeterPlot.Properties;
import com.syvovik.model.structure.impl.ListContainer;
import com.syvovik.model.structure.impl.TextFont;

public final class MeterPlot extends ChartPlot implements IMeterPlot {
	
	// <e>

	private final ITextFont textFont;
	private MeterShape shape;
	private Integer meterAngle;
	private String units;
	private Double tickInterval;
	private Integer meterBackground;
	private Integer needleColor;
	private Integer tickColor;
	private final IListContainer<MeterInterval> intervals;
	private final IDataRange dataRange;
	private final IValueDisplay valueDisplay;
	
	// <c>

	public MeterPlot() {
		// shape starts at MeterShape.DEFAULT rather than null. The other scalar settings start
		// null.
		this.shape = MeterShape.DEFAULT;
		this.intervals = ListContainer.create();
		this.textFont = new TextFont();
		this.dataRange = new DataRange();
		this.valueDisplay = new ValueDisplay();
	}
	
	public MeterPlot(final IMeterPlot meter) {
		super(meter);
		// Setting the default first means the setMeterShape call below reports DEFAULT, not null,
		// as its old value.
		this.shape = MeterShape.DEFAULT;
		this.intervals = ListContainer.create();
		this.textFont = new TextFont(meter.getValueFont());
		this.dataRange = new DataRange(meter.getDataRange());
		this.valueDisplay = new ValueDisplay(meter.getValueDisplay());

		this.setMeterShape(meter.getMeterShape());
		this.setDialAngle(meter.getDialAngle());
		this.setUnits(meter.getUnits());
		this.setNeedleWidth(meter.getNeedleWidth());
		this.setNeedleRatio(meter.getNeedleRatio());
		this.setOpacity(meter.getOpacity());
		this.setNeedleLength(meter.getNeedleLength());
		this.setTickWidth(meter.getTickWidth());
		
		// Each source interval becomes a new MeterInterval, appended in the source's iteration
		// order. They are added to the container directly, not through a setter of this class.
		for (final MeterInterval interval : meter.getIntervals()) {
			this.intervals.add(new MeterInterval(interval));
		}
	}
	
	// <g>

	@Override
	public IDataRange getDataRange() {
		return this.dataRange;
	}

	@Override
	public IListContainer<MeterInterval> getIntervals() {
		// Returns the live container, not a copy, so changes made through it change this plot's
		// intervals.
		return this.intervals;
	}
	
	@Override
	public IValueDisplay getValueDisplay() {
		return this.valueDisplay;
	}

	@Override
	public ITextFont getValueFont() {
		return this.textFont;
	}

	// <s>
	
	@Override
	public void setMeterShape(final MeterShape value) {
		final MeterShape oldVal = this.shape;
		this.shape = value;
		this.firePropertyChangeForEnum(IMeterPlot.Properties.SHAPE_VALUE, oldVal, value);
	}

	@Override
	public MeterShape getMeterShape() {
		return this.shape;
	}

	@Override
	public void setDialAngle(final Integer value) {
		final Integer oldVal = this.meterAngle;
		this.meterAngle = value;
		this.firePropertyChangeForEnum(IMeterPlot.Properties.METER_ANGLE, oldVal, value);
	}
	
	@Override
	public Integer getDialAngle() {
		return this.meterAngle;
	}

	@Override
	public void setUnits(final String value) {
		final String oldVal = this.units;
		this.units = value;
		this.firePropertyChangeForEnum(IMeterPlot.Properties.UNITS, oldVal, value);
	}
	
	@Override
	public String getUnits() {
		return this.units;
	}
	
	@Override
	public void setNeedleRatio(final Double value) {
		// The needle ratio is stored in tickInterval and reported under TICK_INTERVAL.
		// getNeedleRatio reads that same field.
		final Double oldVal = this.tickInterval;
		this.tickInterval = value;
		this.firePropertyChangeForEnum(IMeterPlot.Properties.TICK_INTERVAL, oldVal, value);
	}

	@Override
	public Double getNeedleRatio() {
		return this.tickInterval;
	}
	
	@Override
	public void setNeedleWidth(final Integer value) {
		// The needle width is stored in meterBackground and reported under METER_BACKGROUND.
		// getNeedleWidth reads that same field.
		final Integer oldVal = this.meterBackground;
		this.meterBackground = value;
		this.firePropertyChangeForEnum(IMeterPlot.Properties.METER_BACKGROUND, oldVal, value);
	}
	
	@Override
	public Integer getNeedleWidth() {
		return this.meterBackground;
	}
	
	@Override
	public void setNeedleLength(final Integer value) {
		// The needle length is stored in needleColor and reported under NEEDLE_COLOR. setTickWidth
		// below uses tickColor and TICK_COLOR, and each getter reads its own setter's field.
		final Integer oldVal = this.needleColor;
		this.needleColor = value;
		this.firePropertyChangeForEnum(IMeterPlot.Properties.NEEDLE_COLOR, oldVal, value);
	}
	
	@Override
	public void setTickWidth(final Integer value) {
		final Integer oldVal = this.tickColor;
		this.tickColor = value;
		this.firePropertyChangeForEnum(IMeterPlot.Properties.TICK_COLOR, oldVal, value);
	}

	@Override
	public Integer getNeedleLength() {
		return this.needleColor;
	}
	
	@Override
	public Integer getTickWidth() {
		return this.tickColor;
	}

	// <A>
	
	@Override
	public IChartPlot copy() {
		return new MeterPlot(this);
	}
}
