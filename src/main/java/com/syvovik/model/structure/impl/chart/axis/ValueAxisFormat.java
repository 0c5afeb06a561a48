/*
 * A value axis format with no state beyond ChartAxis. Its copy constructor relies wholly on the
 * base copy.
 */
package com.syvovik.model.structure.impl.chart.axis;

import com.syvovik.model.structure.chart.format.IValueAxis;

public final class ValueAxisFormat extends ChartAxis implements IValueAxis {

    public ValueAxisFormat(IValueAxis copy) {
        super(copy);
    }

    public ValueAxisFormat() {
    }
}
