/*
 * Matches chart elements whose plot implements IDomainRangePlot.
 */
package com.syvovik.model.common.conditionals.chart;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.plot.IDomainRangePlot;

public final class IsDomainRangePlotElement implements Conditional {
	
	@Override
	public boolean matches(ReportElement component) {
		if(component instanceof IChart){
			// The cast runs only after the IChart check, and a null plot fails instanceof, so it
			// ends at false.
			if(((IChart)component).getPlot() instanceof IDomainRangePlot){
				return true;
			}
		}
		return false;
	}
}
