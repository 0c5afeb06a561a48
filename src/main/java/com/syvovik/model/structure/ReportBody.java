/*
 * Declares the report body contract: calculation and increment scopes as collections, column
 * layout (count, spacing, width or automatic width), print order and column direction. It also
 * gives access to the element container, the simple data section holding the detail bands, the
 * total height and the ruler.
 */
package com.syvovik.model.structure;

import com.syvovik.model.structure.enums.ColumnDirection;
import com.syvovik.model.structure.rulers.Ruler;

import java.util.Collection;

/**
 * The body of a report: the root grouping container that holds the detail sections.
 */
public interface ReportBody extends GroupingContainer {

    /**
     * Interface fields are implicitly public static final; both column defaults are the shared
     * Length.ZERO.
     */
    Length DEFAULT_COLUMN_SPACING = Length.ZERO;

    Length DEFAULT_COLUMN_WIDTH = Length.ZERO;

    Collection<CalculationScope> getCalculationScopes();

    Collection<IncrementScope> getIncrementScopes();

    int getColumnCount();

    void setColumnCount(int columnCount);

    Length getColumnSpacing();

    void setColumnSpacing(Length columnSpacing);

    Length getColumnWidth();

    void setColumnWidth(Length columnWidth);

    boolean isAutoColumnWidth();

    void setAutoColumnWidth(boolean autoColumnWidth);

    Orientation getPrintOrder();

    void setPrintOrder(Orientation printOrder);

    ColumnDirection getColumnDirection();

    void setColumnDirection(ColumnDirection columnDirection);

    IReportElementContainer getContainer();

    SimpleDataSection getDataSection();

    Length getTotalHeight();

    Ruler getRuler();

    /**
     * Keys that name changes of the column filling direction and the print order.
     */
    enum Properties {
        COLUMN_FILLING_DIRECTION,
        PRINT_ORDER
    }
}
