package com.syvovik.model.structure.chart;

public enum MeterShape {
    DEFAULT
}
