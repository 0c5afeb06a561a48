package com.syvovik.model.structure.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;

/**
 * The header or total cell of a crosstab group.
 */
public interface ICrosstabGroupCell extends ICellContents<ICrosstab> {

    ICrosstabGroup getGroup();

    /**
     * Tells the group's total cell apart from its header cell.
     */
    boolean isTotal();

    GroupType getGroupType();

    enum GroupType {
        ROW,
        COLUMN
    }
}
