package com.syvovik.model.structure.chart;

public enum EdgeType {
    DEFAULT
}
