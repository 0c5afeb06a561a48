/*
 * How a chart is rendered: default, drawn, as an image or as SVG.
 */
package com.syvovik.model.structure.chart;

public enum RendererType {
    DEFAULT,
    DRAW,
    IMAGE,
    SVG
}
