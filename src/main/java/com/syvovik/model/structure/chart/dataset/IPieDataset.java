/*
 * Pie chart dataset holding a start angle, a limit, a list container of pie series, key, value and
 * label expressions, and a hyperlink.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.chart.dataset.series.IPieSeries;
import com.syvovik.model.structure.link.IHyperlink;

public interface IPieDataset extends IChartDataset {

    Float getStartAngle();

    void setStartAngle(Float startAngle);

    Integer getLimit();

    void setLimit(Integer limit);

    IListContainer<IPieSeries> getSeries();

    /**
     * The key expression has only a setter here, and the label expression only a getter.
     */
    void setKeyExpression(Expression keyExpression);

    Expression getValueExpression();

    void setValueExpression(Expression valueExpression);

    Expression getLabelExpression();

    IHyperlink getHyperlink();

    /**
     * Names max count, min percentage and other-key and other-label expressions, none of which has
     * accessors here.
     */
    enum Properties {
        MAX_COUNT,
        MIN_PERCENTAGE,
        OTHER_KEY_EXPRESSION,
        OTHER_LABEL_EXPRESSION
    }
}
