package com.syvovik.model.structure.chart;

public enum ScaleType {
    DEFAULT
}
