package com.syvovik.model.structure.chart;

public enum AxisPosition {
    DEFAULT
}
