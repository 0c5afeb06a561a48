package com.syvovik.model.structure.chart;

public interface IChart {
}
