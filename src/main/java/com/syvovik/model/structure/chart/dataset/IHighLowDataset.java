/*
 * Chart dataset built from separate expressions for high, low, open, close, volume, date and
 * series, plus a hyperlink. Each expression has a getter and setter, while the hyperlink has only
 * a getter.
 */
package com.syvovik.model.structure.chart.dataset;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.link.IHyperlink;

public interface IHighLowDataset extends IChartDataset {

    Expression getHighExpression();

    void setHighExpression(Expression highExpression);

    Expression getLowExpression();

    void setLowExpression(Expression lowExpression);

    Expression getOpenExpression();

    void setOpenExpression(Expression openExpression);

    Expression getCloseExpression();

    void setCloseExpression(Expression closeExpression);

    Expression getVolumeExpression();

    void setVolumeExpression(Expression volumeExpression);

    Expression getDateExpression();

    void setDateExpression(Expression dateExpression);

    Expression getSeriesExpression();

    void setSeriesExpression(Expression seriesExpression);

    IHyperlink getHyperlink();

    /**
     * One constant per expression with a setter; the hyperlink has none.
     */
    enum Properties {
        CLOSE_EXPRESSION,
        DATE_EXPRESSION,
        HIGH_EXPRESSION,
        LOW_EXPRESSION,
        OPEN_EXPRESSION,
        SERIES_EXPRESSION,
        VOLUME_EXPRESSION
    }
}
