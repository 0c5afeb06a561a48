/*
 * Matches any report element that implements the table component type, without looking at its
 * contents.
 */
package com.syvovik.model.common.conditionals.table;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.components.table.ITableComponent;

public final class IsTableComponent implements Conditional {

    public static boolean enabled = false;

    @Override
    public boolean matches(final ReportElement element) {
        // This is a plain instanceof test, so a null element gives false.
        return element instanceof ITableComponent;
    }

}
