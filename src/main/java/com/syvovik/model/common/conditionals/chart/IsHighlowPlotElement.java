/*
 * Matches chart elements whose plot implements IHighLowPlot.
 */
package com.syvovik.model.common.conditionals.chart;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.plot.IHighLowPlot;

public final class IsHighlowPlotElement implements Conditional {
	
	@Override
	public boolean matches(ReportElement component) {
		if(component instanceof IChart){
			// The cast runs only after the IChart check, and a null plot fails instanceof, so it
			// ends at false.
			if(((IChart)component).getPlot() instanceof IHighLowPlot){
				return true;
			}
		}
		return false;
	}
}
