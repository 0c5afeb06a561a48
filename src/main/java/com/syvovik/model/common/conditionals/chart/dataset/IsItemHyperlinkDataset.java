/*
 * Accepts a report element only when it is a chart whose dataset implements any one of six dataset
 * types: category, high-low, time period, time series, XY or XYZ. A non-chart element, or a chart
 * whose dataset is of none of these types, yields false.
 */
package com.syvovik.model.common.conditionals.chart.dataset;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.dataset.ICategoryDataset;
import com.syvovik.model.structure.chart.dataset.IHighLowDataset;
import com.syvovik.model.structure.chart.dataset.ITimePeriodDataset;
import com.syvovik.model.structure.chart.dataset.ITimeSeriesDataset;
import com.syvovik.model.structure.chart.dataset.IXYDataset;
import com.syvovik.model.structure.chart.dataset.IXYZDataset;

public final class IsItemHyperlinkDataset implements Conditional {

    @Override
    public boolean matches(ReportElement element) {

        if (element instanceof IChart) {
            // Each alternative calls getDataset() again, and the || chain stops at the first type
            // that matches. A null dataset matches none of them, so the chart is rejected.
            if ((((IChart) element).getDataset()) instanceof ICategoryDataset ||
                    (((IChart) element).getDataset()) instanceof IHighLowDataset ||
                    (((IChart) element).getDataset()) instanceof ITimePeriodDataset ||
                    (((IChart) element).getDataset()) instanceof ITimeSeriesDataset ||
                    (((IChart) element).getDataset()) instanceof IXYDataset ||
                    (((IChart) element).getDataset()) instanceof IXYZDataset) {
                return true;
            }
        }

        return false;
    }
}
