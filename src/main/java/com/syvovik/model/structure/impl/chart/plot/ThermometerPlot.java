/*
 * Keeps a thermometer plot's overall data range, three more ranges (high, low and mid), a value
 * display, a value location and an integer bulb radius. The five sub-objects are final and built
 * once, either empty or, in the copy constructor used by copy(), from the source plot's
 * counterparts. The two scalars change only through setters that pass the old and new value to
 * firePropertyChangeForEnum under an IThermometerPlot.Properties key.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.IDataRange;
import com.syvovik.model.structure.chart.IValueDisplay;
import com.syvovik.model.structure.chart.ValueLocation;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IThermometerPlot;
import com.syvovik.model.structure.chart.plot.IThermometerPlot.Properties;

public final class ThermometerPlot extends ChartPlot implements IThermometerPlot {
	
	// <e>

	private final IDataRange dataRange;
	private final IDataRange highRange;
	private final IDataRange lowRange;
	private final IDataRange midRange;
	private final IValueDisplay valueDisplay;
	private ValueLocation valueLocation;
	private Integer mercuryColor;
	
	// <c>

	public ThermometerPlot() {
		// valueLocation starts as ValueLocation.NONE, not null, while the bulb radius starts null.
		this.valueLocation = ValueLocation.NONE;
		this.dataRange = new DataRange();
		this.highRange = new DataRange();
		this.lowRange = new DataRange();
		this.midRange = new DataRange();
		this.valueDisplay = new ValueDisplay();
	}
	
	public ThermometerPlot(final IThermometerPlot plot) {
		super(plot);
		
		// It is set before setValueLocation below, so that call reports NONE as the old value
		// before the source's value replaces it.
		this.valueLocation = ValueLocation.NONE;
		// Each range and the display are new objects built from the source's, so the copy shares
		// none of these references with the source.
		this.dataRange = new DataRange(plot.getDataRange());
		this.highRange = new DataRange(plot.getHighRange());
		this.lowRange = new DataRange(plot.getLowRange());
		this.midRange = new DataRange(plot.getMidRange());
		this.valueDisplay = new ValueDisplay(plot.getValueDisplay());

		this.setValueLocation(plot.getValueLocation());
		this.setBulbRadius(plot.getBulbRadius());
	}
	
	// <g>

	@Override
	public IDataRange getDataRange() {
		return this.dataRange;
	}

	@Override
	public IDataRange getHighRange() {
		return this.highRange;
	}

	@Override
	public IDataRange getLowRange() {
		return this.lowRange;
	}

	@Override
	public IDataRange getMidRange() {
		return this.midRange;
	}
	
	@Override
	public IValueDisplay getValueDisplay() {
		return this.valueDisplay;
	}

	@Override
	public Integer getBulbRadius() {
		return this.mercuryColor;
	}

	@Override
	public ValueLocation getValueLocation() {
		return this.valueLocation;
	}

	// <s>

	@Override
	public void setValueLocation(final ValueLocation value) {
		final ValueLocation oldVal = this.valueLocation;
		this.valueLocation = value;
		this.firePropertyChangeForEnum(IThermometerPlot.Properties.VALUE_LOCATION, oldVal, value);
	}

	@Override
	public void setBulbRadius(final Integer value) {
		// The bulb radius is held in mercuryColor and reported under MERCURY_COLOR. getBulbRadius
		// reads that same field.
		final Integer oldVal = this.mercuryColor;
		this.mercuryColor = value;
		this.firePropertyChangeForEnum(IThermometerPlot.Properties.MERCURY_COLOR, oldVal, value);
	}

	// <A>
	
	@Override
	public IChartPlot copy() {
		return new ThermometerPlot(this);
	}
}
