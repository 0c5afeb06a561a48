/*
 * Matches any report element that implements the table cell type.
 */
package com.syvovik.model.common.conditionals.table;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.components.table.ITableCell;

public final class IsTableCell implements Conditional {

    @Override
    public boolean matches(final ReportElement element) {
        // This is a plain instanceof test, so a null element gives false.
        return element instanceof ITableCell;

    }

}
