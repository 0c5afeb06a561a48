package com.syvovik.model.structure.crosstab;

import com.syvovik.model.structure.basic.ICrosstab;

/**
 * The top left cell of a crosstab, above the row group headers.
 */
public interface ICrosstabHeaderCell extends ICellContents<ICrosstab> {
}
