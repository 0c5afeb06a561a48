/*
 * A category axis format that adds a category spacing value to the shared ChartAxis state and
 * fires a property change whenever that value is set.
 */
package com.syvovik.model.structure.impl.chart.axis;

import com.syvovik.model.structure.chart.format.ICategoryAxis;

public final class CategoryAxisFormat extends ChartAxis implements ICategoryAxis {

    private Double tickLabelRotation;

    /**
     * The base axis state is copied through the ChartAxis copy constructor before the spacing. The
     * spacing setter then fires one change event.
     */
    public CategoryAxisFormat(ICategoryAxis copy) {
        super(copy);
        setCategorySpacing(copy.getCategorySpacing());
    }

    public CategoryAxisFormat() {
    }

    @Override
    public Double getCategorySpacing() {
        return tickLabelRotation;
    }

    @Override
    public void setCategorySpacing(Double tickLabelRotation) {
        Double oldTickLabelRotation = this.tickLabelRotation;
        this.tickLabelRotation = tickLabelRotation;
        firePropertyChangeForEnum(ICategoryAxis.Properties.TICK_LABEL_ROTATION, oldTickLabelRotation, tickLabelRotation);
    }
}
