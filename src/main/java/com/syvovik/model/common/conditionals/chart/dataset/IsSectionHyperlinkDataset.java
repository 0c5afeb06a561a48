/*
 * Accepts a chart element whose dataset implements the pie dataset type, which is the same test
 * IsPieDataset applies. Every other element yields false.
 */
package com.syvovik.model.common.conditionals.chart.dataset;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.dataset.IPieDataset;

public final class IsSectionHyperlinkDataset implements Conditional {

    @Override
    public boolean matches(ReportElement element) {
        if (element instanceof IChart) {
            // A null dataset fails instanceof.
            if ((((IChart) element).getDataset()) instanceof IPieDataset) {
                return true;
            }
        }
        return false;
    }
}
