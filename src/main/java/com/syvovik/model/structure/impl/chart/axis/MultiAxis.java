/*
 * Models one axis of a multi-axis chart: an axis position, which defaults to AxisPosition.DEFAULT,
 * and the chart drawn against that axis. The position setter fires a property change; setChart
 * stores the chart without an event.
 */
package com.syvovik.model.structure.impl.chart.axis;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.chart.AxisPosition;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.format.IMultiAxis;
import com.syvovik.model.structure.impl.chart.ChartImpl;

public final class MultiAxis extends PropertyElement implements IMultiAxis {
	
    private AxisPosition position = AxisPosition.DEFAULT;  
    private IChart chart;

    /**
     * A source chart is rebuilt through the ChartImpl copy constructor, so the new axis does not
     * share it. A null chart stays null.
     */
    public MultiAxis(IMultiAxis copy) {
    	int temp = ChartAxis.instanceCounter;
        setPosition(copy.getPosition());
        setChart(copy.getChart() == null ? null : new ChartImpl(copy.getChart()));
        if(toggled){
        	ChartAxis.instanceCounter = ++temp;
        }
    }

    public MultiAxis() {
        super();
    }

    @Override
    public AxisPosition getPosition() {
        return position;
    }

    @Override
    public void setPosition(AxisPosition position) {
        AxisPosition oldPos = this.position;
        this.position = position;
        firePropertyChangeForEnum(IMultiAxis.Properties.POSITION, oldPos, position);
    }

    @Override
    public void setChart(IChart chart) {
        this.chart = chart;
    }

    @Override
    public IChart getChart() {
        return chart;
    }
}
