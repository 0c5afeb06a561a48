package com.syvovik.model.common.conditionals.chart;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;

/**
 * This conditional, tests if the given element is Chart Element and has any type of plot defined.
 */
public final class IsChartPlotElement implements Conditional{

	/**
	 * Only a null plot is rejected here, so any plot type counts; non-chart elements give false.
	 */
	@Override
	public boolean matches(ReportElement component) {
		if(component instanceof IChart){
			if(((IChart)component).getPlot()!=null){
				return true;
			}
		}
		return false;
	}
	
}
