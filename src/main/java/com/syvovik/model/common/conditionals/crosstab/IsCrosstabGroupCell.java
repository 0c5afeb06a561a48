/*
 * Matches any report element that implements the crosstab group cell type, without looking at its
 * contents.
 */
package com.syvovik.model.common.conditionals.crosstab;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.crosstab.ICrosstabGroupCell;

public final class IsCrosstabGroupCell implements Conditional {

    public static boolean enabled = false;

    @Override
    public boolean matches(final ReportElement element) {
        // This is a plain instanceof test, so a null element gives false.
        return element instanceof ICrosstabGroupCell;

    }

}
