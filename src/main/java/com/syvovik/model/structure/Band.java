/*
 * Declares the band contract: a report element container with a type code, a height, a band height
 * and a minimum height, a print-when expression, a ruler, and split settings. It also computes
 * grow and stretch heights, answers details for an expression, and names its changeable properties
 * in Properties.
 */
package com.syvovik.model.structure;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.band.SplitType;
import com.syvovik.model.structure.rulers.BandRuler;

/**
 * A band of the report, a container of report elements.
 */
public interface Band extends IReportElementContainer {

    int getType();

    Length getHeight();

    void setHeight(Length height);

    Length getBandHeight();

    Length getMinimumHeight();

    Expression getPrintWhenExpression();

    void setPrintWhenExpression(Expression expression);

    BandRuler getRuler();

    boolean isSplitAllowed();

    void setSplitAllowed(boolean splitAllowed);

    SplitType getSplitType();

    void setSplitType(SplitType splitType);

    Length computeGrowHeight();

    Length computeStretchHeight();

    Details getDetails(Expression expression);

    enum Properties {
        HEIGHT,
        PRINT_WHEN_EXPRESSION,
        SPLIT_TYPE
    }
}
