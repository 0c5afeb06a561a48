/*
 * Matches chart elements whose plot implements IPie3DPlot.
 */
package com.syvovik.model.common.conditionals.chart;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.plot.IPie3DPlot;

public final class IsPie3DPlotElement implements Conditional {
	
	@Override
	public boolean matches(ReportElement component) {
		if(component instanceof IChart){
			// The cast runs only after the IChart check, and a null plot fails instanceof, so it
			// ends at false.
			if(((IChart)component).getPlot() instanceof IPie3DPlot){
				return true;
			}
		}
		return false;
	}
	
}
