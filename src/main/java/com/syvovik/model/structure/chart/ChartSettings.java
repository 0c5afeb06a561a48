/*
 * Mutable holder of chart display settings: chart type, title, domain and range labels, and
 * visibility. Setters store values as given, with no checks.
 */
package com.syvovik.model.structure.chart;

public final class ChartSettings {

    private String title;

    private String domainLabel;

    private ChartType type;

    private String rangeLabel;

    private boolean visible;

    /**
     * Leaves type, title and both labels null, and visible false.
     */
    public ChartSettings() {
    }

    /**
     * Argument order differs from field order; domainLabel, title and rangeLabel are all strings,
     * so swapping two of them still compiles.
     */
    public ChartSettings(ChartType type, String domainLabel, boolean visible, String title, String rangeLabel) {
        this.type = type;
        this.domainLabel = domainLabel;
        this.visible = visible;
        this.title = title;
        this.rangeLabel = rangeLabel;
    }

    public String getTitle() {
        return title;
    }

    public String getDomainLabel() {
        return domainLabel;
    }

    public ChartType getType() {
        return type;
    }

    public String getRangeLabel() {
        return rangeLabel;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDomainLabel(String domainLabel) {
        this.domainLabel = domainLabel;
    }

    public void setType(ChartType type) {
        this.type = type;
    }

    public void setRangeLabel(String rangeLabel) {
        this.rangeLabel = rangeLabel;
    }

}
