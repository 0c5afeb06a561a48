package com.syvovik.model.structure.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;

/**
 * A data cell of a crosstab, named by its row and column group.
 */
public interface ICrosstabCell extends ICellContents<ICrosstab> {

    /**
     * Both texts have getters only; there are no setters here.
     */
    String getPrimaryText();

    String getSecondaryText();
}
