/*
 * Accepts a report element only when it is a chart whose dataset implements the Gantt dataset
 * type. Every other element yields false.
 */
package com.syvovik.model.common.conditionals.chart.dataset;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.dataset.IGanttDataset;

public final class IsGanttDataset implements Conditional {

    @Override
    public boolean matches(ReportElement element) {
        if (element instanceof IChart) {
            // A chart with a null dataset fails instanceof, so it is rejected.
            if ((((IChart) element).getDataset()) instanceof IGanttDataset) {
                return true;
            }
        }
        return false;
    }
}
