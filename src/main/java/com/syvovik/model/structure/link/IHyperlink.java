/*
 * Describes a hyperlink as a property element with a type, a target, and reference, anchor, page
 * and tooltip expressions. It also has a parameter list and a custom type name, each reached
 * through a getter and setter pair.
 */
package com.syvovik.model.structure.link;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.enums.HyperlinkTarget;
import com.syvovik.model.structure.enums.HyperlinkType;

import java.util.List;

public interface IHyperlink extends IPropertyElement {
    
    /**
     * One constant per settable property; Hyperlink passes the matching constant as the key of the
     * change event fired by each setter.
     */
    static enum Properties {
        HYPERLINK_TYPE,
        HYPERLINK_TARGET,
        HYPERLINK_REFERENCE_EXPRESSION,
        HYPERLINK_ANCHOR_EXPRESSION,
        HYPERLINK_PAGE_EXPRESSION,
        HYPERLINK_TOOLTIP_EXPRESSION,
        HYPERLINK_PARAMETERS,
        HYPERLINK_CUSTOM_TYPE,
    }
    
    public HyperlinkType getType();

    public void setType(HyperlinkType typeInit);
    
    public HyperlinkTarget getTarget();

    public void setTarget(HyperlinkTarget targetInit);

    public Expression getReferenceExpression();

    public void setReferenceExpression(Expression referenceExpressionInit);

    public Expression getAnchorExpression();

    public void setAnchorExpression(Expression anchorExpressionInit);

    public Expression getPageExpression();

    public void setPageExpression(Expression pageExpressionInit);

    public Expression getTooltipExpression();

    public void setTooltipExpression(Expression tooltipExpressionInit);

    /**
     * Hyperlink returns its live list here, so callers share it rather than get a copy.
     */
    public List<HyperlinkParameter> getParameters();

    public void setParameters(List<HyperlinkParameter> parameters);
    
    public String getCustomType();

    public void setCustomType(String customTypeInit);
    
}
