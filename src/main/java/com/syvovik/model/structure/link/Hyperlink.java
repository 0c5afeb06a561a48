/*
 * Holds a hyperlink's target, type, custom type name, four expressions and a parameter list. Each
 * setter stores the new value and fires a property-change event keyed by IHyperlink.Properties,
 * carrying the old and new values. The copy constructor rebuilds the expressions through
 * JasperExpression.fromExpression and wraps each parameter in a new HyperlinkParameterImpl, so the
 * copy holds its own parameter objects.
 */
package com.syvovik.model.structure.link;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.enums.HyperlinkTarget;
import com.syvovik.model.structure.enums.HyperlinkType;
import com.syvovik.model.structure.impl.HyperlinkParameterImpl;

import java.util.LinkedList;
import java.util.List;

public final class Hyperlink extends PropertyElement implements IHyperlink {

    /**
     * New hyperlinks start with target SELF and type NONE; the copy constructor overwrites both
     * from the source.
     */
    private HyperlinkTarget target = HyperlinkTarget.SELF;

    private HyperlinkType type = HyperlinkType.NONE;
    
    // Additional attribute necessary for a CUSTOM type.
    private String customType;

    private Expression tooltipExpression;

    private Expression referenceExpression;

    private Expression pageExpression;

    private Expression anchorExpression;

    /**
     * Starts as an empty list rather than null, so a copy of a source with no parameters still has
     * a list to add to.
     */
    private List<HyperlinkParameter> parameters = new LinkedList<>();

    /**
     * Counts only instances made by the no-argument constructor while PropertyElement.toggled is
     * true. The copy constructor leaves it unchanged because it never calls that constructor.
     */
    public static int instanceCount;

    
    /**
     * Creates a new, empty Hyperlink.
     */
    public Hyperlink() {
        if (PropertyElement.toggled) {
            instanceCount++;
        }
    }
    
    /**
     * Creates a new Hyperlink as a deep copy from the supplied source Hyperlink.
     * 
     * @param source the Hyperlink to be copied.
     */
    public Hyperlink(IHyperlink source) {
        // Target, type and custom type go straight into the fields, so no change events fire for
        // them. The four expressions below go through their setters and do fire events.
        this.target = source.getTarget();
        this.type = source.getType();
        this.customType = source.getCustomType();
        this.setTooltipExpression(JasperExpression.fromExpression(source.getTooltipExpression()));
        this.setReferenceExpression(JasperExpression.fromExpression(source.getReferenceExpression()));
        this.setPageExpression(JasperExpression.fromExpression(source.getPageExpression()));
        this.setAnchorExpression(JasperExpression.fromExpression(source.getAnchorExpression()));
        // A null parameter list on the source is skipped, leaving this copy with its empty list.
        if(source.getParameters() != null) {
            for(HyperlinkParameter param : source.getParameters()) {
                this.parameters.add(new HyperlinkParameterImpl(param));
            }
        }
    }
    
    @Override
    public Expression getAnchorExpression() {
        return anchorExpression;
    }

    @Override
    public Expression getPageExpression() {
        return pageExpression;
    }

    @Override
    public List<HyperlinkParameter> getParameters() {
        // Returns the stored list itself, so adding or removing parameters through it changes this
        // hyperlink without firing a HYPERLINK_PARAMETERS event.
        return this.parameters;
    }

    @Override
    public Expression getReferenceExpression() {
        return referenceExpression;
    }

    @Override
    public HyperlinkTarget getTarget() {
        return target;
    }

    @Override
    public Expression getTooltipExpression() {
        return tooltipExpression;
    }

    @Override
    public HyperlinkType getType() {
        return type;
    }

    @Override
    public void setAnchorExpression(Expression anchorExpression) {
        Expression oldValue = this.anchorExpression;
        this.anchorExpression = anchorExpression;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_ANCHOR_EXPRESSION, oldValue, anchorExpression);
    }

    @Override
    public void setPageExpression(Expression pageExpression) {
        Expression oldValue = this.pageExpression;
        this.pageExpression = pageExpression;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_PAGE_EXPRESSION, oldValue, pageExpression);
    }

    @Override
    public void setReferenceExpression(Expression referenceExpression) {
        Expression oldValue = this.referenceExpression;
        this.referenceExpression = referenceExpression;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_REFERENCE_EXPRESSION, oldValue, referenceExpression);
    }

    @Override
    public void setTarget(HyperlinkTarget target) {
        HyperlinkTarget oldValue = this.target;
        this.target = target;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_TARGET, oldValue, target);
    }

    @Override
    public void setTooltipExpression(Expression tooltipExpression) {
        Expression oldValue = this.tooltipExpression;
        this.tooltipExpression = tooltipExpression;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_TOOLTIP_EXPRESSION, oldValue, tooltipExpression);
    }

    @Override
    public void setType(HyperlinkType type) {
        HyperlinkType oldValue = this.type;
        this.type = type;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_TYPE, oldValue, type);
    }

    @Override
    public void setParameters(List<HyperlinkParameter> parameters) {
        List<HyperlinkParameter> oldValue = this.parameters;
        // Keeps the caller's list as given, so later changes to that list show up here; passing
        // null leaves this hyperlink with a null list.
        this.parameters = parameters;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_PARAMETERS, oldValue, parameters);
    }

    @Override
    public String getCustomType() {
        return customType;
    }

    @Override
    public void setCustomType(String customType) {
        String oldValue = this.customType;
        this.customType = customType;
        this.firePropertyChangeForEnum(IHyperlink.Properties.HYPERLINK_CUSTOM_TYPE, oldValue, customType);
    }
    
}
