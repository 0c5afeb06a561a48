/*
 * Models a text field element: its text expression, blank-when-null value, overflow stretching,
 * format pattern, and three nested parts for anchor, hyperlink and evaluation time. Because those
 * parts are final fields, each constructor creates them itself and then passes each part with its
 * property enum values and this element to PropertyElementUtil.bindEnums. The copy constructor
 * copies scalar values through the setters, firing their change events, and builds each nested
 * part from the source's. getText turns the text expression into display text.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.expressions.formatter.DefaultExpressionFormatter;
import com.syvovik.model.structure.BooleanValue;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IEvaluationTime;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.basic.TextField;
import com.syvovik.model.structure.link.Anchor;
import com.syvovik.model.structure.link.Hyperlink;
import com.syvovik.model.structure.link.IAnchor;
import com.syvovik.model.structure.link.IHyperlink;

final class TextFieldImpl extends AbstractTextElement implements TextField
{
    /**
     * Non-null from the start, so getText can format a fresh field without a null check.
     */
    private Expression textExpression = JasperExpression.fromSource("".intern());
    private BooleanValue blankWhenNull = new BooleanValue(false, true);
    private boolean stretchWithOverflow = false;
    /**
     * Final, so the getters return the same instances for the element's lifetime; edits go through
     * these objects rather than by replacing them.
     */
    private final Anchor anchor;
    private final Hyperlink hyperlink;
    private String pattern;
    private final IEvaluationTime evaluationTime;

    public TextFieldImpl()
    {
        anchor = new Anchor();
        hyperlink = new Hyperlink();
        evaluationTime = new EvaluationTime();
        PropertyElementUtil.bindEnums(evaluationTime, this, IEvaluationTime.Properties.values());
        PropertyElementUtil.bindEnums(hyperlink, this, IHyperlink.Properties.values());
        PropertyElementUtil.bindEnums(anchor, this, IAnchor.Properties.values());
    }

    public TextFieldImpl(TextField textField)
    {
        super(textField);
        setTextExpression(JasperExpression.fromExpression(textField.getTextExpression()));
        setBlankWhenNull(textField.getBlankWhenNull().copy());
        setStretchWithOverflow(textField.isStretchWithOverflow());
        setPattern(textField.getPattern());
        // The setters above run before anchor, hyperlink and evaluationTime are assigned, and none
        // of them reads these fields.
        anchor = new Anchor(textField.getAnchor());
        hyperlink = new Hyperlink(textField.getHyperlink());
        evaluationTime = new EvaluationTime(textField.getEvaluationTime());
        PropertyElementUtil.bindEnums(evaluationTime, this, IEvaluationTime.Properties.values());
        PropertyElementUtil.bindEnums(hyperlink, this, IHyperlink.Properties.values());
        PropertyElementUtil.bindEnums(anchor, this, IAnchor.Properties.values());
    }

    private static final String elementName = "".intern();

    // Text shown when the field has no expression
    private static final String emptyExpressionText = "".intern();

    @Override
    public ChildReportElement copy()
    {
        return new TextFieldImpl(this);
    }

    @Override
    public String getTypeName()
    {
        return elementName;
    }

    @Override
    public Expression getTextExpression()
    {
        return textExpression;
    }

    @Override
    public BooleanValue getBlankWhenNull()
    {
        return blankWhenNull;
    }

    @Override
    public void setTextExpression(Expression value)
    {
        Expression oldValue = this.textExpression;
        this.textExpression = value;
        // The event reports the field after assignment, so listeners see the value actually
        // stored.
        firePropertyChangeForEnum(TextField.Properties.TEXT_FIELD_EXPRESSION, oldValue, this.textExpression);
    }

    @Override
    public void setBlankWhenNull(BooleanValue value)
    {
        BooleanValue oldValue = this.blankWhenNull;
        this.blankWhenNull = value;
        firePropertyChangeForEnum(TextField.Properties.IS_BLANK_WHEN_NULL, oldValue, this.blankWhenNull);
    }

    @Override
    protected Length computeDefaultWidth()
    {
        return TextField.DEFAULT_WIDTH;
    }

    @Override
    protected Length computeDefaultHeight()
    {
        return TextField.DEFAULT_HEIGHT;
    }

    @Override
    public boolean isStretchWithOverflow()
    {
        return stretchWithOverflow;
    }

    @Override
    public void setStretchWithOverflow(boolean stretchWithOverflow)
    {
        this.stretchWithOverflow = stretchWithOverflow;
        // Fires a numbered change event carrying only the new flag, with no old value.
        fireChange(88, stretchWithOverflow);
    }

    @Override
    public IEvaluationTime getEvaluationTime()
    {
        return evaluationTime;
    }

    @Override
    public String getText()
    {
        // An identity comparison, not equals: only the exact JasperExpression.EMPTY instance
        // yields emptyExpressionText, and any other expression, even one that compares equal, is
        // formatted by DefaultExpressionFormatter.
        if (textExpression == JasperExpression.EMPTY)
        {
            return emptyExpressionText;
        }
        else
        {
            return DefaultExpressionFormatter.INSTANCE.format(textExpression);
        }
    }

    @Override
    public String getPattern()
    {
        return pattern;
    }

    @Override
    public void setPattern(String pattern)
    {
        this.pattern = pattern;
        // The pattern is stored as given, null included, and the event carries only the new value.
        fireChange(124, pattern);
    }

    @Override
    public IAnchor getAnchor()
    {
        return anchor;
    }

    @Override
    public IHyperlink getHyperlink()
    {
        return hyperlink;
    }
}
