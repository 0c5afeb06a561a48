/*
 * Matches chart elements whose plot object, not the chart itself, implements IValueAxisFormat.
 */
package com.syvovik.model.common.conditionals.chart;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.format.IValueAxisFormat;

public final class IsValueAxisElement implements Conditional {

	@Override
	public boolean matches(ReportElement component) {
		if(component instanceof IChart){
			// The cast follows the IChart check; a null plot fails instanceof and ends at false.
			if(((IChart)component).getPlot() instanceof IValueAxisFormat){
				return true;
			}
		}
		return false;
	}
	
}
