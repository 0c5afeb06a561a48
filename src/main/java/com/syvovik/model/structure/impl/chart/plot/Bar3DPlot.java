/*
 * 3D bar chart plot model. On top of ChartPlot's shared settings it holds a category axis, a value
 * axis, a domain/range format and an item label, plus three nullable scalar settings whose setters
 * fire property change events. The copying constructor lets super copy the shared settings and
 * rebuilds each part object from the source's. It then replays the three scalars through their
 * setters. copy() relies on that constructor.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.IItemLabel;
import com.syvovik.model.structure.chart.format.ICategoryAxis;
import com.syvovik.model.structure.chart.format.ICategoryAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxis;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;
import com.syvovik.model.structure.chart.plot.IBar3DPlot;
import com.syvovik.model.structure.chart.plot.IBar3DPlot.Properties;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.chart.plot.IItemsPlot;
import com.syvovik.model.structure.impl.chart.axis.CategoryAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ValueAxisFormat;

public final class Bar3DPlot extends ChartPlot implements IBar3DPlot {

	private final ICategoryAxis categoryAxis;
	private final IValueAxis valueAxis;
	private final IDomainRangeFormat domainRange;
	private final IItemLabel itemLabel;
	/**
	 * Holds the value behind getShowShadow and setShowShadow; a change to it is reported under the
	 * SHOW_LABELS key.
	 */
	private Boolean showLabels;
	/**
	 * Holds the value behind getBarDepth and setBarDepth; its events carry the X_OFFSET key.
	 */
	private Double xOffset;
	/**
	 * Holds the value behind getBarWidth and setBarWidth; its events carry the Y_OFFSET key.
	 */
	private Double yOffset;

	public Bar3DPlot() {
		categoryAxis = new CategoryAxisFormat();
		valueAxis = new ValueAxisFormat();
		domainRange = new DomainRangeFormat();
		itemLabel = new ItemLabel();
	}

	public Bar3DPlot(IBar3DPlot plotToClone) {
		super(plotToClone);
		categoryAxis = new CategoryAxisFormat(plotToClone.getCategoryAxis());
		valueAxis = new ValueAxisFormat(plotToClone.getValueAxis());
		domainRange = new DomainRangeFormat(plotToClone.getDomainRangeFormat());
		itemLabel = new ItemLabel(plotToClone.getItemLabel());
		// The scalars are copied through the setters rather than by field assignment, so each
		// copied value also fires a change event on the new plot, with null as the old value
		// because the fields start unset.
		setShowShadow(plotToClone.getShowShadow());
		setBarDepth(plotToClone.getBarDepth());
		setBarWidth(plotToClone.getBarWidth());
	}

	@Override
	public IItemLabel getItemLabel() {
		return itemLabel;
	}

	@Override
	public Boolean getShowShadow() {
		return showLabels;
	}

	@Override
	public Double getBarDepth() {
		return xOffset;
	}

	@Override
	public Double getBarWidth() {
		return yOffset;
	}

	@Override
	public void setShowShadow(Boolean showShadow) {
		Boolean oldShowShadow = showLabels;
		showLabels = showShadow;
		firePropertyChangeForEnum(IBar3DPlot.Properties.SHOW_LABELS, oldShowShadow, showShadow);
	}

	@Override
	public void setBarDepth(Double depth) {
		Double oldBarDepth = xOffset;
		xOffset = depth;
		firePropertyChangeForEnum(IBar3DPlot.Properties.X_OFFSET, oldBarDepth, depth);
	}

	@Override
	public void setBarWidth(Double width) {
		Double oldBarWidth = yOffset;
		yOffset = width;
		firePropertyChangeForEnum(IBar3DPlot.Properties.Y_OFFSET, oldBarWidth, width);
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
		// This is an exact class match, as in AreaPlot, but this plot also answers IItemsPlot
		// besides the domain/range and the two axis-format views; any other class gives null.
		if (IDomainRangePlot.class.equals(clazz) || ICategoryAxisFormat.class.equals(clazz) || IValueAxisFormat.class.equals(clazz)
				|| IItemsPlot.class.equals(clazz)) {
			return this;
		}
		return null;
	}

	@Override
	public IChartPlot copy() {
		return new Bar3DPlot(this);
	}
}
