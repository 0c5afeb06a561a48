/*
 * Abstract base for every plot model in this package. It keeps the settings shared by all plots:
 * three nullable numbers reached as opacity, line width and spacing, an orientation, and a list of
 * integer colors. Each setter stores the value and fires a change event keyed by an
 * IChartPlot.Properties constant. The copying constructor, which subclasses call through super,
 * copies these through the setters and copies the colors into this plot's own list.
 */
package com.syvovik.model.structure.impl.chart.plot;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.Orientation;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.chart.plot.IChartPlot.Properties;
import com.syvovik.model.structure.impl.ListContainer;

public abstract class ChartPlot extends PropertyElement implements IChartPlot {

	private Integer backgroundColor;
	private Float backgroundAlpha;
	private Float foregroundAlpha;
	/**
	 * The orientation starts at Orientation.getDefaultValue(), while the three numeric settings
	 * start null.
	 */
	private Orientation orientation = Orientation.getDefaultValue();
	/**
	 * getColors hands out this list itself, so callers change the colors by editing it in place,
	 * and no ChartPlot setter event fires for such edits.
	 */
	private final IListContainer<Integer> values = ListContainer.create();

	public ChartPlot() {
	}

	public ChartPlot(IChartPlot plotToClone) {
		setOpacity(plotToClone.getOpacity());
		setLineWidth(plotToClone.getLineWidth());
		setSpacing(plotToClone.getSpacing());
		setOrientation(plotToClone.getOrientation());
		// The colors are added one at a time into this plot's separate container, so later adds or
		// removes on either list leave the other list unchanged.
		for (Integer value : plotToClone.getColors()) {
			values.add(value);
		}
	}

	/**
	 * The base answers null for every class; subclasses override this with the views they support.
	 */
	@Override
	public Object adapt(Class<?> clazz) {
		return null;
	}

	@Override
	public Integer getOpacity() {
		// Opacity is kept in backgroundColor, and setOpacity reports it under BACKGROUND_COLOR;
		// line width and spacing likewise use backgroundAlpha and foregroundAlpha with the
		// matching keys.
		return backgroundColor;
	}

	@Override
	public Float getLineWidth() {
		return backgroundAlpha;
	}

	@Override
	public Float getSpacing() {
		return foregroundAlpha;
	}

	@Override
	public Orientation getOrientation() {
		return orientation;
	}

	@Override
	public IListContainer<Integer> getColors() {
		return values;
	}

	@Override
	public void setOpacity(Integer opacity) {
		Integer oldOpacity = backgroundColor;
		backgroundColor = opacity;
		firePropertyChangeForEnum(IChartPlot.Properties.BACKGROUND_COLOR, oldOpacity, opacity);
	}

	@Override
	public void setLineWidth(Float lineWidth) {
		Float oldLineWidth = backgroundAlpha;
		backgroundAlpha = lineWidth;
		firePropertyChangeForEnum(IChartPlot.Properties.BACKGROUND_ALPHA, oldLineWidth, lineWidth);
	}

	@Override
	public void setSpacing(Float spacing) {
		Float oldSpacing = foregroundAlpha;
		foregroundAlpha = spacing;
		firePropertyChangeForEnum(IChartPlot.Properties.FOREGROUND_ALPHA, oldSpacing, spacing);
	}

	@Override
	public void setOrientation(Orientation orientation) {
		Orientation oldOrientation = this.orientation;
		this.orientation = orientation;
		firePropertyChangeForEnum(IChartPlot.Properties.ORIENTATION, oldOrientation, orientation);
	}

}
