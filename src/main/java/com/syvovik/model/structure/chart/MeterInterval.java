/*
 * One interval of a meter chart, made of a data range, a label, a step count and a width. The copy
 * constructor builds a new DataRange from the source's range, so copy and source do not share that
 * object. The other fields are immutable wrappers or strings, so copying their references is
 * enough.
 */
package com.syvovik.model.structure.chart;

import com.syvovik.model.structure.impl.chart.plot.DataRange;

public class MeterInterval {

    public static final double DEFAULT_VALUE = 1.0;

    /**
     * Final, so the range object is fixed for the interval's lifetime and changed only through its
     * own setters.
     */
    protected final IDataRange dataRange;

    protected String label;

    protected Integer steps;

    protected Double width;

    /**
     * Label, steps and width stay null until set.
     */
    public MeterInterval() {
        this.dataRange = new DataRange();
    }

    /**
     * Throws NullPointerException when given null.
     */
    public MeterInterval(MeterInterval meterInterval) {
        this.dataRange = new DataRange(meterInterval.getDataRange());
        setLabel(meterInterval.getLabel());
        setSteps(meterInterval.getSteps());
        setWidth(meterInterval.getWidth());
    }

    public IDataRange getDataRange() {
        return dataRange;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }

    public Double getWidth() {
        return width;
    }

    public void setWidth(Double width) {
        this.width = width;
    }

}
