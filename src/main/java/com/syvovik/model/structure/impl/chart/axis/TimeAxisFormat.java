/*
 * A time axis format with no state beyond ChartAxis. Its copy constructor relies wholly on the
 * base copy.
 */
package com.syvovik.model.structure.impl.chart.axis;

import com.syvovik.model.structure.chart.format.ITimeAxis;

public final class TimeAxisFormat extends ChartAxis implements ITimeAxis {

    public TimeAxisFormat(ITimeAxis copy) {
        super(copy);
    }

    public TimeAxisFormat() {
    }
}
