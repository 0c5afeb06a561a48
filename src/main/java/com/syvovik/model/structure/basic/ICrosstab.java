/*
 * Declares a crosstab: a dataset, a list of parameters with a parameters map expression, row and
 * column groups, measures, a header cell, a when-no-data cell and the grid of cells. Repeat,
 * break, run direction and width settings shape its layout. getCell picks one cell by row and
 * column group name.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.crosstab.ICellContents;
import com.syvovik.model.structure.crosstab.ICrosstabCell;
import com.syvovik.model.structure.crosstab.ICrosstabDataset;
import com.syvovik.model.structure.crosstab.ICrosstabGroup;
import com.syvovik.model.structure.crosstab.ICrosstabHeaderCell;
import com.syvovik.model.structure.crosstab.ICrosstabParameter;
import com.syvovik.model.structure.enums.CrosstabRunDirection;
import com.syvovik.model.structure.impl.crosstab.CrosstabGroupsContainer;
import com.syvovik.model.structure.impl.crosstab.CrosstabMeasure;

/**
 * A crosstab: row and column groups, measures and one cell for each pair of row and column
 * groups.
 */
public interface ICrosstab extends ResizableReportElement {

    ICrosstabDataset getDataset();

    /**
     * Parameters and measures are IListContainer lists, unlike the groups, which use
     * CrosstabGroupsContainer.
     */
    IListContainer<ICrosstabParameter> getParameters();

    JasperExpression getParametersMapExpression();

    void setParametersMapExpression(JasperExpression parametersMapExpression);

    /**
     * The boxed Boolean and Integer types let these settings hold null as well as a value.
     */
    Boolean getRepeatColumnHeaders();

    void setRepeatColumnHeaders(Boolean repeatColumnHeaders);

    Boolean getRepeatRowHeaders();

    void setRepeatRowHeaders(Boolean repeatRowHeaders);

    Integer getColumnBreakOffset();

    void setColumnBreakOffset(Integer columnBreakOffset);

    CrosstabRunDirection getRunDirection();

    void setRunDirection(CrosstabRunDirection runDirection);

    Boolean getIgnoreWidth();

    void setIgnoreWidth(Boolean ignoreWidth);

    IListContainer<CrosstabMeasure> getMeasures();

    ICrosstabHeaderCell getHeaderCell();

    /**
     * Typed with the crosstab itself as its owner, unlike the header cell's own type.
     */
    ICellContents<ICrosstab> getWhenNoDataCell();

    /**
     * Row and column groups share one container type and one group type.
     */
    CrosstabGroupsContainer<ICrosstabGroup> getRowGroups();

    CrosstabGroupsContainer<ICrosstabGroup> getColumnGroups();

    /**
     * Returns the cells as an array; getCell looks one up by row and column group names.
     */
    ICrosstabCell[] getCells();

    /**
     * Obtains the cell of the given row and column group; a null name stands for the detail.
     */
    ICrosstabCell getCell(String rowName, String columnName);

    /**
     * One key named for each of the six setters above.
     */
    enum Properties {
        COLUMN_BREAK_OFFSET,
        IGNORE_WIDTH,
        PARAMETERS_MAP_EXPRESSION,
        REPEAT_COLUMN_HEADERS,
        REPEAT_ROW_HEADERS,
        RUN_DIRECTION
    }
}
