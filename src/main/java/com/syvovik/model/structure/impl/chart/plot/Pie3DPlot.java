/*
 * Keeps a 3D pie plot's item label, label and value formats, explode ratio and two Boolean flags,
 * beyond ChartPlot's settings. Each setter stores its value in one field and passes the old and
 * new value to firePropertyChangeForEnum under an IPie3DPlot.Properties key; its getter reads that
 * same field. The copy constructor replays the source's values through these setters. adapt
 * exposes the plot only as IItemsPlot.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.IItemLabel;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IItemsPlot;
import com.syvovik.model.structure.chart.plot.IPie3DPlot;
import com.syvovik.model.structure.chart.plot.IPie3DPlot.Properties;

public final class Pie3DPlot extends ChartPlot implements IPie3DPlot {
	
	// <e>

	private final IItemLabel itemLabel;
	private Boolean circular;
	private String labelFormat;
	private String legendLabelFormat;
	private Double depthFactor;
	private Boolean showLabels;
	
	// <c>
	
	public Pie3DPlot() {
		this.itemLabel = new ItemLabel();
	}
	
	public Pie3DPlot(final IPie3DPlot plot) {
		super(plot);

		// Each setter fires one change event while the copy is built. itemLabel is assigned last,
		// so it is still null when those events fire.
		this.setShowLabels(plot.getShowLabels());
		this.setLabelFormat(plot.getLabelFormat());
		this.setValueFormat(plot.getValueFormat());
		this.setExplodeRatio(plot.getExplodeRatio());
		this.setShowPercentages(plot.getShowPercentages());
		
		this.itemLabel = new ItemLabel(plot.getItemLabel());
	}
	
	// <g>

	@Override
	public Boolean getShowLabels() {
		return this.circular;
	}

	@Override
	public IItemLabel getItemLabel() {
		return this.itemLabel;
	}

	@Override
	public String getLabelFormat() {
		return this.labelFormat;
	}

	@Override
	public String getValueFormat() {
		return this.legendLabelFormat;
	}
	
	@Override
	public void setShowLabels(final Boolean value) {
		// The show-labels flag lives in the field circular and is reported under CIRCULAR.
		// setShowPercentages uses the field showLabels and the SHOW_LABELS key, so changing one
		// flag never touches the other.
		final Boolean oldVal = this.circular;
		this.circular = value;
		this.firePropertyChangeForEnum(IPie3DPlot.Properties.CIRCULAR, oldVal, value);
	}

	@Override
	public void setLabelFormat(final String value) {
		final String oldVal = this.labelFormat;
		this.labelFormat = value;
		this.firePropertyChangeForEnum(IPie3DPlot.Properties.LABEL_FORMAT, oldVal, value);
	}

	@Override
	public void setValueFormat(final String value) {
		// The value format is kept in legendLabelFormat and reported under LEGEND_LABEL_FORMAT.
		final String oldVal = this.legendLabelFormat;
		this.legendLabelFormat = value;
		this.firePropertyChangeForEnum(IPie3DPlot.Properties.LEGEND_LABEL_FORMAT, oldVal, value);
	}
	
	@Override
	public Double getExplodeRatio() {
		return this.depthFactor;
	}
	
	@Override
	public void setExplodeRatio(final Double value) {
		// The explode ratio lives in depthFactor and is reported under DEPTH_FACTOR.
		final Double oldVal = this.depthFactor;
		this.depthFactor = value;
		this.firePropertyChangeForEnum(IPie3DPlot.Properties.DEPTH_FACTOR, oldVal, value);
	}

	@Override
	public void setShowPercentages(final Boolean value) {
		final Boolean oldVal = this.showLabels;
		this.showLabels = value;
		this.firePropertyChangeForEnum(IPie3DPlot.Properties.SHOW_LABELS, oldVal, value);
	}

	@Override
	public Boolean getShowPercentages() {
		return this.showLabels;
	}

	// <M>

	@Override
	public Object adapt(final Class<?> cls) {
		// The match is an exact Class match. adapt(IItemsPlot.class) returns this; any other
		// class, IPie3DPlot included, returns null.
		if (IItemsPlot.class.equals(cls)) return this;
		
		return null;
	}

	// <A>
	
	@Override
	public IChartPlot copy() {
		return new Pie3DPlot(this);
	}
}
