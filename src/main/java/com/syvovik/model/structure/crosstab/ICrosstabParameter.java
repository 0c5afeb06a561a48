/*
 * Extends a report parameter with a value expression that can be read and replaced, and names that
 * expression as its only property key.
 */
package com.syvovik.model.structure.crosstab;

import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.IParameter;

public interface ICrosstabParameter extends IParameter {
    JasperExpression getExpression();
    void setExpression(JasperExpression expression);

    enum Properties {
        VALUE_EXPRESSION
    }
}
