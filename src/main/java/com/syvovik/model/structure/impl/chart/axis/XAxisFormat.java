/*
 * An X axis format with no state beyond ChartAxis. Copying is done entirely by the base class.
 */
package com.syvovik.model.structure.impl.chart.axis;

import com.syvovik.model.structure.chart.format.IXAxis;

public final class XAxisFormat extends ChartAxis implements IXAxis {

    public XAxisFormat(IXAxis copy) {
        super(copy);
    }

    public XAxisFormat() {
    }
}
