/*
 * Declares a text field, a text element that also holds an anchor and a hyperlink and takes its
 * text from an expression. It adds a format pattern, a blank-when-null value,
 * stretch-with-overflow and an evaluation time that has a getter only.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.BooleanValue;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.link.IAnchorContainer;
import com.syvovik.model.structure.link.IHyperlinkContainer;

public interface TextField extends TextElement, IAnchorContainer, IHyperlinkContainer {

    /**
     * Built with the one-argument constructor, while the default height below names pixels
     * explicitly.
     */
    Length DEFAULT_WIDTH = new Length(100);

    Length DEFAULT_HEIGHT = new Length(15.0f, Length.UNIT_PIXEL);

    Expression getTextExpression();

    void setTextExpression(Expression textExpression);

    BooleanValue getBlankWhenNull();

    void setBlankWhenNull(BooleanValue blankWhenNull);

    boolean isStretchWithOverflow();

    void setStretchWithOverflow(boolean stretchWithOverflow);

    IEvaluationTime getEvaluationTime();

    String getPattern();

    void setPattern(String pattern);

    enum Properties {
        IS_BLANK_WHEN_NULL,
        TEXT_FIELD_EXPRESSION
    }
}
