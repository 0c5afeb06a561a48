/*
 * Flat bar chart plot model. It has the same part objects as Bar3DPlot (category axis, value axis,
 * domain/range format, item label) plus three nullable Boolean flags whose setters report changes.
 * A copy is made by letting ChartPlot copy the shared settings, building a new object for each
 * part from the source's part, and then passing the three flags through their setters. copy() does
 * this through the copying constructor.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.structure.chart.IItemLabel;
import com.syvovik.model.structure.chart.format.ICategoryAxis;
import com.syvovik.model.structure.chart.format.ICategoryAxisFormat;
import com.syvovik.model.structure.chart.format.IValueAxis;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;
import com.syvovik.model.structure.chart.plot.IBarPlot;
import com.syvovik.model.structure.chart.plot.IBarPlot.Properties;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IDomainRangeFormat;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;
import com.syvovik.model.structure.chart.plot.IItemsPlot;
import com.syvovik.model.structure.impl.chart.axis.CategoryAxisFormat;
import com.syvovik.model.structure.impl.chart.axis.ValueAxisFormat;

public final class BarPlot extends ChartPlot implements IBarPlot {

	private final ICategoryAxis categoryAxis;
	private final IValueAxis valueAxis;
	private final IDomainRangeFormat domainRange;
	private final IItemLabel itemLabel;
	/**
	 * Holds the value behind getShowBarLabels and setShowBarLabels; events for it use the
	 * SHOW_TICK_MARKS key.
	 */
	private Boolean showTickMarks;
	/**
	 * Holds the value behind getShowOutline and setShowOutline; events for it use the
	 * SHOW_TICK_LABELS key.
	 */
	private Boolean showTickLabels;
	/**
	 * Holds the value behind getShowShadow and setShowShadow; events for it use the SHOW_LABELS
	 * key.
	 */
	private Boolean showLabels;

	public BarPlot() {
		categoryAxis = new CategoryAxisFormat();
		valueAxis = new ValueAxisFormat();
		domainRange = new DomainRangeFormat();
		itemLabel = new ItemLabel();
	}

	public BarPlot(IBarPlot plotToClone) {
		super(plotToClone);
		categoryAxis = new CategoryAxisFormat(plotToClone.getCategoryAxis());
		valueAxis = new ValueAxisFormat(plotToClone.getValueAxis());
		domainRange = new DomainRangeFormat(plotToClone.getDomainRangeFormat());
		itemLabel = new ItemLabel(plotToClone.getItemLabel());
		// All three fields are still null at this point, so each setter call here fires with null
		// as the old value and the source's flag as the new one.
		setShowBarLabels(plotToClone.getShowBarLabels());
		setShowOutline(plotToClone.getShowOutline());
		setShowShadow(plotToClone.getShowShadow());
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
	public Boolean getShowOutline() {
		return showTickLabels;
	}

	@Override
	public Boolean getShowBarLabels() {
		return showTickMarks;
	}

	/**
	 * No check is made here; the change support drops an event whose old and new values are equal
	 * and not null.
	 */
	@Override
	public void setShowShadow(Boolean showShadow) {
		Boolean oldShowShadow = showLabels;
		showLabels = showShadow;
		firePropertyChangeForEnum(IBarPlot.Properties.SHOW_LABELS, oldShowShadow, showShadow);
	}

	@Override
	public void setShowOutline(Boolean showOutline) {
		Boolean oldShowOutline = showTickLabels;
		showTickLabels = showOutline;
		firePropertyChangeForEnum(IBarPlot.Properties.SHOW_TICK_LABELS, oldShowOutline, showOutline);
	}

	@Override
	public void setShowBarLabels(Boolean showBarLabels) {
		Boolean oldShowBarLabels = showTickMarks;
		showTickMarks = showBarLabels;
		firePropertyChangeForEnum(IBarPlot.Properties.SHOW_TICK_MARKS, oldShowBarLabels, showBarLabels);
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
		// These are exact class matches: the domain/range view, the category and value axis-format
		// views and IItemsPlot return this plot, and every other class returns null.
		if (IDomainRangePlot.class.equals(clazz) || ICategoryAxisFormat.class.equals(clazz) || IValueAxisFormat.class.equals(clazz)
				|| IItemsPlot.class.equals(clazz)) {
			return this;
		}
		return null;
	}

	@Override
	public IChartPlot copy() {
		return new BarPlot(this);
	}
}
