/*
 * A Y axis format with no state beyond ChartAxis. Copying is done entirely by the base class.
 */
package com.syvovik.model.structure.impl.chart.axis;

import com.syvovik.model.structure.chart.format.IYAxis;

public final class YAxisFormat extends ChartAxis implements IYAxis {

	public YAxisFormat(IYAxis copy) {
		super(copy);
	}

	public YAxisFormat() {
	}
}
