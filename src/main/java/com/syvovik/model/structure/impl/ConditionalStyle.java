/*
 * A Style that also carries an Expression and fires a change event when it is set. derive sets the
 * expression on a new ConditionalStyle, then lets the base style's copyTo fill in the rest under
 * the new name.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;

public final class ConditionalStyle extends Style {

    private Expression expression;

    public Expression getExpression() {
        return expression;
    }

    public void setExpression(final Expression expression) {
        final Expression oldExpression = this.expression;
        this.expression = expression;
        firePropertyChangeForEnum(Style.Properties.STYLE_CONDITIONAL_EXPRESSION, oldExpression, expression);
    }

    @Override
    public ConditionalStyle derive(final String newName) {
        final ConditionalStyle newStyle = new ConditionalStyle();
        // The new style receives the same Expression reference. The cast below relies on copyTo
        // returning the object it was given.
        newStyle.setExpression(getExpression());
        return (ConditionalStyle) super.copyTo(newStyle, newName);
    }

}
