/*
 * Holds the editable state of a chart report element: title, subtitle and legend styling, renderer
 * and theme settings, plot, dataset and chart type, plus its own box, anchor, hyperlink,
 * evaluation time and three text fonts. Most setters record the old value, store the new one and
 * fire a property change keyed by an IChart.Properties constant. Chart type, plot and dataset are
 * stored without an event. Both constructors create the sub-objects first and call initProperties
 * last, which registers each sub-object's property enums with this chart. copy() runs the copy
 * constructor, which builds new sub-objects from the source's ones.
 */
package com.syvovik.model.structure.impl.chart;

import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.IFont;
import com.syvovik.model.structure.ITextFont;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.Pen;
import com.syvovik.model.structure.chart.ChartType;
import com.syvovik.model.structure.chart.EdgeType;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.chart.RendererType;
import com.syvovik.model.structure.chart.dataset.IChartDataset;
import com.syvovik.model.structure.chart.plot.IChartPlot;
import com.syvovik.model.structure.impl.AbstractBasicReportElement;
import com.syvovik.model.structure.impl.Box;
import com.syvovik.model.structure.impl.EvaluationTime;
import com.syvovik.model.structure.impl.TextFont;
import com.syvovik.model.structure.link.Anchor;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IAnchor;
import com.syvovik.model.structure.link.IHyperlink;

public final class ChartImpl extends AbstractBasicReportElement implements IChart {

    /**
     * Box, anchor and hyperlink are final and built in each constructor. The getters hand out
     * these same objects, so edits go into them in place.
     */
    private final IBox box;
    private final IAnchor anchor;
    private final IHyperlink hyperlink;
    private IChartPlot plot;
    private IChartDataset dataset;
    private String customizerClass;
    /**
     * Until a setter or the copy constructor changes them, the legend is shown and the renderer,
     * legend and title positions use their DEFAULT constants. The colors stay null.
     */
    private Boolean showLegend = true;
    private RendererType rendererType = RendererType.DEFAULT;
    private String themeName;
    private Integer legendColor;
    private Integer legendBackgroundColor;
    private EdgeType legendPosition = EdgeType.DEFAULT;
    private EdgeType titlePosition = EdgeType.DEFAULT;
    private Integer subtitleColor;
    private Integer titleColor;
    private Expression subtitleExpression;
    private Expression titleExpression;
    /**
     * Evaluation time and the title, subtitle and legend fonts follow the same rule as the box:
     * each is created once per instance and bound to this chart in initProperties.
     */
    private final IEvaluationTime evaluationTime;
    private final ITextFont titleTextFont;
    private final ITextFont subtitleTextFont;
    private final ITextFont legendTextFont;
    /**
     * Set once by the static initializer below, interned, and returned by getTypeName for every
     * instance.
     */
    private static final String elementName;
    // Decodes the obfuscated element name with a five-value XOR key
    static {
        int i = 0;
        char[] chars = "".toCharArray();
        while(i < chars.length) {
            chars[i] = (char) (chars[i] ^ ((i % 5) == 0 ? 7 : (i % 5) == 1 ? 94 : (i % 5) == 2 ? 29 : (i % 5) == 3 ? 125 : 49));
            i++;
        }
        elementName = (new String(chars)).intern();
    }

    /**
     * Unlike most fields, a change to the chart type fires no property change event.
     */
    private ChartType chartType;

    public static boolean reentryFlag;
    /**
     * Creates empty sub-objects and then binds them. initProperties must come last because it
     * needs every sub-object assigned.
     */
    public ChartImpl() {
        this.box = new Box();
        this.anchor = new Anchor();
        this.hyperlink = new Hyperlink();
        evaluationTime = new EvaluationTime();
        titleTextFont = new TextFont();
        subtitleTextFont = new TextFont();
        legendTextFont = new TextFont();
        initProperties();
    }

    /**
     * A newly placed chart defaults to a 100 by 100 millimetre size, here and in
     * computeDefaultWidth.
     */
    @Override
    protected Length computeDefaultHeight() {
        return new Length(100.0F, Length.UNIT_MM);
    }

    @Override
    protected Length computeDefaultWidth() {
        return new Length(100.0F, Length.UNIT_MM);
    }

    /**
     * Delegates to the copy constructor, so the copy gets its own box, anchor, hyperlink, fonts
     * and evaluation time rather than references to this chart's.
     */
    @Override
    public ChildReportElement copy() {
        return new ChartImpl(this);
    }

    @Override
    public String getTypeName() {
        return elementName;
    }

    /**
     * Copies another chart. The superclass copies the base element state, new sub-objects are
     * built from the source's, and the remaining settings go through the setters, which fire
     * change events as they go.
     */
    public ChartImpl(IChart chart) {
        super(chart);
        setChartType(chart.getChartType());
        this.anchor = new Anchor(chart.getAnchor());
        this.hyperlink = new Hyperlink(chart.getHyperlink());
        this.box = new Box(chart.getBox());
        this.evaluationTime = new EvaluationTime(chart.getEvaluationTime());
        this.titleTextFont = new TextFont(chart.getTitleTextFont());
        this.subtitleTextFont = new TextFont(chart.getSubtitleTextFont());
        this.legendTextFont = new TextFont(chart.getLegendTextFont());
        // From here on each setter copies one value from the source. Colors, positions and names
        // may be null and are copied as they are.
        setThemeName(chart.getThemeName());
        setShowLegend(chart.getShowLegend());
        // When the source has a plot, it is copied through the plot's own copy method. A null plot
        // stays null.
        setPlot(chart.getPlot() == null ? null : chart.getPlot().copy());
        // The dataset is not copied. The field receives whatever the source dataset's
        // getParentDataset returns, or null when the source has no dataset.
        setDataset(chart.getDataset() == null ? null : chart.getDataset().getParentDataset());
        setRendererType(chart.getRendererType());
        setCustomizerClass(chart.getCustomizerClass());
        setLegendColor(chart.getLegendColor());
        setLegendBackgroundColor(chart.getLegendBackgroundColor());
        setLegendPosition(chart.getLegendPosition());
        setTitlePosition(chart.getTitlePosition());
        setSubtitleColor(chart.getSubtitleColor());
        setTitleColor(chart.getTitleColor());

        // Expressions are converted with JasperExpression.fromExpression rather than shared with
        // the source.
        setSubtitleExpression(JasperExpression.fromExpression(chart.getSubtitleExpression()));
        setTitleExpression(JasperExpression.fromExpression(chart.getTitleExpression()));
        initProperties();
    }

    /**
     * Registers the property enums of each owned sub-object with this chart through
     * PropertyElementUtil.bindEnums. The anchor is not bound here.
     */
    private void initProperties() {
    	PropertyElementUtil.bindEnums(evaluationTime, this, IEvaluationTime.Properties.values());
    	PropertyElementUtil.bindEnums(legendTextFont, this, IFont.Properties.values());
    	PropertyElementUtil.bindEnums(titleTextFont, this, IFont.Properties.values());
    	PropertyElementUtil.bindEnums(subtitleTextFont, this, IFont.Properties.values());
    	PropertyElementUtil.bindEnums(box, this, IBox.Properties.values());
    	// The box is bound twice, once for its own properties and once for the pen properties.
    	PropertyElementUtil.bindEnums(box, this, Pen.Properties.values());
    	PropertyElementUtil.bindEnums(hyperlink, this, IHyperlink.Properties.values());
    }

    @Override
    public IBox getBox() {
        return box;
    }

    @Override
    public ITextFont getLegendTextFont() {
        return legendTextFont;
    }

    @Override
    public ITextFont getSubtitleTextFont() {
        return subtitleTextFont;
    }

    @Override
    public ITextFont getTitleTextFont() {
        return titleTextFont;
    }

    @Override
    public IEvaluationTime getEvaluationTime() {
        return evaluationTime;
    }

    @Override
    public Expression getSubtitleExpression() {
        return subtitleExpression;
    }

    @Override
    public Expression getTitleExpression() {
        return titleExpression;
    }

    @Override
    public Integer getTitleColor() {
        return titleColor;
    }

    /**
     * Each change-firing setter follows this order: read the old value, store the new one, then
     * fire with the IChart.Properties key. A listener that queries the chart during the event
     * therefore already sees the new value.
     */
    @Override
    public void setTitleColor(Integer titleColor) {
        Integer oldTitleColor = this.titleColor;
        this.titleColor = titleColor;
        firePropertyChangeForEnum(IChart.Properties.TITLE_COLOR, oldTitleColor, titleColor);
    }

    @Override
    public Integer getSubtitleColor() {
        return subtitleColor;
    }

    @Override
    public void setSubtitleColor(Integer subtitleColor) {
        Integer oldSubtitleColor = this.subtitleColor;
        this.subtitleColor = subtitleColor;
        firePropertyChangeForEnum(IChart.Properties.SUBTITLE_COLOR, oldSubtitleColor, subtitleColor);
    }

    @Override
    public Integer getLegendColor() {
        return legendColor;
    }

    @Override
    public void setLegendColor(Integer legendColor) {
        Integer oldLegendColor = this.legendColor;
        this.legendColor = legendColor;
        firePropertyChangeForEnum(IChart.Properties.LEGEND_COLOR, oldLegendColor, legendColor);
    }

    @Override
    public Integer getLegendBackgroundColor() {
        return legendBackgroundColor;
    }

    @Override
    public void setLegendBackgroundColor(Integer legendBackgroundColor) {
        Integer oldLegendBackgroundColor = this.legendBackgroundColor;
        this.legendBackgroundColor = legendBackgroundColor;
        firePropertyChangeForEnum(IChart.Properties.LEGEND_BACKGROUND_COLOR, oldLegendBackgroundColor, legendBackgroundColor);
    }

    @Override
    public EdgeType getLegendPosition() {
        return legendPosition;
    }

    @Override
    public void setLegendPosition(EdgeType legendPosition) {
        EdgeType oldLegendPosition = this.legendPosition;
        this.legendPosition = legendPosition;
        firePropertyChangeForEnum(IChart.Properties.LEGEND_POSITION, oldLegendPosition, legendPosition);
    }

    @Override
    public IChartDataset getDataset() {
        return dataset;
    }

    @Override
    public IChartPlot getPlot() {
        return plot;
    }

    @Override
    public ChartType getChartType() {
        return chartType;
    }

    @Override
    public String getCustomizerClass() {
        return customizerClass;
    }

    @Override
    public RendererType getRendererType() {
        return rendererType;
    }

    @Override
    public void setRendererType(RendererType rendererType) {
        RendererType oldRendererType = this.rendererType;
        this.rendererType = rendererType;
        firePropertyChangeForEnum(IChart.Properties.RENDERER_TYPE, oldRendererType, rendererType);
    }

    @Override
    public String getThemeName() {
        return themeName;
    }

    @Override
    public void setThemeName(String themeName) {
        String oldThemeName = this.themeName;
        this.themeName = themeName;
        firePropertyChangeForEnum(IChart.Properties.THEME_NAME, oldThemeName, themeName);
    }

    @Override
    public void setChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    /**
     * Plot and dataset are stored without a change event, like the chart type, so listeners are
     * not told when they are replaced.
     */
    @Override
    public void setPlot(IChartPlot plot) {
        this.plot = plot;
    }

    @Override
    public void setDataset(IChartDataset dataset) {
        this.dataset = dataset;
    }

    /**
     * Fires with CUSTOMIZER_CLASS and stores the class name string exactly as given. Nothing here
     * loads or checks the class.
     */
    @Override
    public void setCustomizerClass(String chartCustomizerClass) {
        String oldCustomizerClass = this.customizerClass;
        this.customizerClass = chartCustomizerClass;
        firePropertyChangeForEnum(IChart.Properties.CUSTOMIZER_CLASS, oldCustomizerClass, chartCustomizerClass);
    }

    @Override
    public Boolean getShowLegend() {
        return showLegend;
    }

    /**
     * Boxed Boolean, so null can be stored alongside true and false.
     */
    @Override
    public void setShowLegend(Boolean showLegend) {
        Boolean oldShowLegend = this.showLegend;
        this.showLegend = showLegend;
        firePropertyChangeForEnum(IChart.Properties.SHOW_LEGEND, oldShowLegend, showLegend);
    }

    /**
     * @return the titlePosition
     */
    @Override
    public EdgeType getTitlePosition() {
        return titlePosition;
    }

    @Override
    public void setTitlePosition(EdgeType titlePosition) {
        EdgeType oldTitlePosition = this.titlePosition;
        this.titlePosition = titlePosition;
        firePropertyChangeForEnum(IChart.Properties.TITLE_POSITION, oldTitlePosition, titlePosition);
    }

    @Override
    public void setSubtitleExpression(Expression subtitleExpression) {
        Expression oldSubtitleExpression = this.subtitleExpression;
        this.subtitleExpression = subtitleExpression;
        firePropertyChangeForEnum(IChart.Properties.SUBTITLE_EXPRESSION, oldSubtitleExpression, subtitleExpression);
    }

    @Override
    public void setTitleExpression(Expression titleExpression) {
        Expression oldTitleExpression = this.titleExpression;
        this.titleExpression = titleExpression;
        firePropertyChangeForEnum(IChart.Properties.TITLE_EXPRESSION, oldTitleExpression, titleExpression);
    }

    @Override
    public IHyperlink getHyperlink() {
        return hyperlink;
    }

    /**
     * Returns the owned anchor object itself, not a copy.
     */
    @Override
    public IAnchor getAnchor() {
        return anchor;
    }
}
