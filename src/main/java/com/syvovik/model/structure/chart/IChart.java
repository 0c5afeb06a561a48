/*
 * Declares the chart element as a resizable element with a box, an anchor and a hyperlink. Its
 * chart type, plot and dataset are separate objects, each set through its own setter. The title,
 * subtitle and legend each keep a colour and a font, and the title and subtitle take their text
 * from expressions. Rendering is chosen by renderer type, theme name and customizer class name,
 * and the evaluation time can only be read.
 */
package com.syvovik.model.structure.chart;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.IBoxContainer;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.link.IAnchorContainer;
import com.syvovik.model.structure.link.IHyperlinkContainer;

/**
 * A chart element: a plot, a dataset, and the title, subtitle and legend settings.
 */
public interface IChart extends ResizableReportElement, IBoxContainer, IAnchorContainer, IHyperlinkContainer {

    ChartType getChartType();

    void setChartType(ChartType chartType);

    IChartPlot getPlot();

    void setPlot(IChartPlot plot);

    IChartDataset getDataset();

    void setDataset(IChartDataset dataset);

    IEvaluationTime getEvaluationTime();

    /**
     * This interface declares no setters for the three fonts.
     */
    ITextFont getTitleTextFont();

    ITextFont getSubtitleTextFont();

    ITextFont getLegendTextFont();

    Expression getTitleExpression();

    void setTitleExpression(Expression titleExpression);

    Expression getSubtitleExpression();

    void setSubtitleExpression(Expression subtitleExpression);

    /**
     * Colours are Integer values, so each one can also be null.
     */
    Integer getTitleColor();

    void setTitleColor(Integer titleColor);

    Integer getSubtitleColor();

    void setSubtitleColor(Integer subtitleColor);

    Integer getLegendColor();

    void setLegendColor(Integer legendColor);

    Integer getLegendBackgroundColor();

    void setLegendBackgroundColor(Integer legendBackgroundColor);

    /**
     * The legend and the title are both placed with EdgeType.
     */
    EdgeType getLegendPosition();

    void setLegendPosition(EdgeType legendPosition);

    EdgeType getTitlePosition();

    void setTitlePosition(EdgeType titlePosition);

    Boolean getShowLegend();

    void setShowLegend(Boolean showLegend);

    RendererType getRendererType();

    void setRendererType(RendererType rendererType);

    String getThemeName();

    void setThemeName(String themeName);

    String getCustomizerClass();

    void setCustomizerClass(String customizerClass);

    /**
     * These constants cover the title, subtitle and legend colours and positions, the two
     * expressions and the rendering settings, but not the plot, the dataset or the fonts.
     */
    enum Properties {
        CUSTOMIZER_CLASS,
        LEGEND_BACKGROUND_COLOR,
        LEGEND_COLOR,
        LEGEND_POSITION,
        RENDERER_TYPE,
        SHOW_LEGEND,
        SUBTITLE_COLOR,
        SUBTITLE_EXPRESSION,
        THEME_NAME,
        TITLE_COLOR,
        TITLE_EXPRESSION,
        TITLE_POSITION
    }
}
