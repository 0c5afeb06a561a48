/*
 * Keeps a pie plot's item label, label and value formats and two Boolean flags, beyond ChartPlot's
 * settings. Each setter stores one field and passes the old and new value to
 * firePropertyChangeForEnum under an IPiePlot.Properties key, and each getter reads that same
 * field. The copy constructor, used by copy(), replays the source's values through the setters.
 * adapt exposes the plot only as IItemsPlot.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.IItemLabel;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IItemsPlot;
import com.syvovik.model.structure.chart.plot.IPiePlot;
import com.syvovik.model.structure.chart.plot.IPiePlot.Properties;

public class PiePlot extends ChartPlot implements IPiePlot {
	// <e>

	private final IItemLabel itemLabel;
	private Boolean circular;
	private String labelFormat;
	private String legendLabelFormat;
	private Boolean showLabels;
	
	// <c>
	
	public PiePlot() {
		this.itemLabel = new ItemLabel();
	}
	
	public PiePlot(final IPiePlot plot) {
		super(plot);

		// These four setters fire their change events before itemLabel is assigned, so it is still
		// null during them.
		this.setShowLabels(plot.getShowLabels());
		this.setShowPercentages(plot.getShowPercentages());
		this.setLabelFormat(plot.getLabelFormat());
		this.setValueFormat(plot.getValueFormat());
		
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
		// The show-labels flag is stored in circular and reported under CIRCULAR. The percentages
		// flag uses the field showLabels and the SHOW_LABELS key.
		final Boolean oldVal = this.circular;
		this.circular = value;
		this.firePropertyChangeForEnum(IPiePlot.Properties.CIRCULAR, oldVal, value);
	}

	@Override
	public void setLabelFormat(final String value) {
		final String oldVal = this.labelFormat;
		this.labelFormat = value;
		this.firePropertyChangeForEnum(IPiePlot.Properties.LABEL_FORMAT, oldVal, value);
	}

	@Override
	public void setValueFormat(final String value) {
		// The value format is stored in legendLabelFormat and reported under LEGEND_LABEL_FORMAT.
		final String oldVal = this.legendLabelFormat;
		this.legendLabelFormat = value;
		this.firePropertyChangeForEnum(IPiePlot.Properties.LEGEND_LABEL_FORMAT, oldVal, value);
	}
	
	@Override
	public void setShowPercentages(final Boolean value) {
		final Boolean oldVal = this.showLabels;
		this.showLabels = value;
		this.firePropertyChangeForEnum(IPiePlot.Properties.SHOW_LABELS, oldVal, value);
	}

	@Override
	public Boolean getShowPercentages() {
		return this.showLabels;
	}

	// <M>

	@Override
	public Object adapt(final Class<?> cls) {
		// Exact Class equality, so only IItemsPlot.class yields this; IPiePlot.class and every
		// other class yield null.
		if (IItemsPlot.class.equals(cls)) return this;
		
		return null;
	}

	// <A>
	
	@Override
	public IChartPlot copy() {
		return new PiePlot(this);
	}
}
