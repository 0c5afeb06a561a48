/*
 * Holds the editable state of a subreport element: two layout flags, four expressions, a list of
 * return values and a map of named parameter expressions. Each setter stores the new value and
 * then notifies listeners, either through a numbered change event with only the new value or
 * through an enum-keyed property event carrying the old and new values. The copy constructor
 * routes most fields through those setters, so building a copy fires the same events as editing,
 * and copy() relies on that constructor. The default size is a fixed 15 by 15 pixel box.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.basic.Subreport;
import com.syvovik.model.structure.subreport.ReturnValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SubreportImpl extends AbstractBasicReportElement implements Subreport
{
    /**
     * Boxed and set through a setter that takes a Boolean, so isRunToBottom returns null if a
     * caller stored null; a fresh element starts at true.
     */
    private Boolean runToBottom = true;
    /**
     * Only ever assigned from the false initializer or the primitive setter parameter, so the
     * unboxing in isRemoveLineWhenBlank never meets null.
     */
    private Boolean removeLineWhenBlank = false;
    private Expression connectionExpression;
    private Expression dataSourceExpression;
    private Expression parametersMapExpression;
    private Expression expression;
    /**
     * Starts empty and non-null, but setReturnValues stores the caller's list reference as is, so
     * after that call the getter returns whatever was passed, including null.
     */
    private List<ReturnValue> returnValues = new ArrayList<>();
    private Map<String, JasperExpression> parametersMap = new HashMap<>();

    public SubreportImpl()
    {

    }

    public SubreportImpl(Subreport subreport)
    {
        super(subreport);
        setRunToBottom(subreport.isRunToBottom());
        setRemoveLineWhenBlank(subreport.isRemoveLineWhenBlank());
        // Each source expression is passed through JasperExpression.fromExpression before being
        // stored, and each setter fires its own property event as the copy is built.
        setConnectionExpression(JasperExpression.fromExpression(subreport.getConnectionExpression()));
        setDataSourceExpression(JasperExpression.fromExpression(subreport.getDataSourceExpression()));
        setExpression(JasperExpression.fromExpression(subreport.getExpression()));
        setParametersMapExpression(JasperExpression.fromExpression(subreport.getParametersMapExpression()));
        // The null checks keep the empty defaults when the source has no map or list; the map is a
        // new HashMap holding the same expression values as the source map.
        if (subreport.getParametersMap() != null)
        {
            setParametersMap(new HashMap<>(subreport.getParametersMap()));
        }
        if (subreport.getReturnValues() != null)
        {
            for (ReturnValue value : subreport.getReturnValues())
            {
                // Appends to the field's list directly instead of calling setReturnValues, so no
                // return-value change event fires while copying.
                returnValues.add(new ReturnValue(value));
            }
        }
    }

    @Override
    protected Length computeDefaultWidth()
    {
        return new Length(15.0F, Length.UNIT_PIXEL);
    }

    @Override
    protected Length computeDefaultHeight()
    {
        return new Length(15.0F, Length.UNIT_PIXEL);
    }

    @Override
    public ChildReportElement copy()
    {
        return new SubreportImpl(this);
    }

    @Override
    public boolean isRemoveLineWhenBlank()
    {
        return removeLineWhenBlank;
    }

    @Override
    public void setRemoveLineWhenBlank(boolean removeLineWhenBlank)
    {
        this.removeLineWhenBlank = removeLineWhenBlank;
        fireChange(134, removeLineWhenBlank);
    }

    @Override
    public Boolean isRunToBottom()
    {
        return runToBottom;
    }

    @Override
    public void setRunToBottom(Boolean runToBottom)
    {
        this.runToBottom = runToBottom;
        fireChange(133, runToBottom);
    }

    @Override
    public Expression getConnectionExpression()
    {
        return connectionExpression;
    }

    @Override
    public Expression getDataSourceExpression()
    {
        return dataSourceExpression;
    }

    @Override
    public void setConnectionExpression(Expression connectionExpression)
    {
        // The previous value is captured before the overwrite so the event can report both old and
        // new expressions.
        Expression oldExpression = this.connectionExpression;
        this.connectionExpression = connectionExpression;
        firePropertyChangeForEnum(Subreport.Properties.SUBREPORT_CONNECTION_EXPRESSION, oldExpression, connectionExpression);
    }

    @Override
    public void setDataSourceExpression(Expression dataSourceExpression)
    {
        Expression oldExpression = this.dataSourceExpression;
        this.dataSourceExpression = dataSourceExpression;
        firePropertyChangeForEnum(Subreport.Properties.SUBREPORT_DATASOURCE_EXPRESSION, oldExpression, dataSourceExpression);
    }

    @Override
    public Expression getExpression()
    {
        return expression;
    }

    @Override
    public void setExpression(Expression expression)
    {
        Expression oldExpression = this.expression;
        this.expression = expression;
        firePropertyChangeForEnum(Subreport.Properties.SUBREPORT_EXPRESSION, oldExpression, expression);
    }

    @Override
    public List<ReturnValue> getReturnValues()
    {
        return returnValues;
    }

    @Override
    public void setReturnValues(List<ReturnValue> returnValues)
    {
        this.returnValues = returnValues;
        // The list reference is replaced, not merged, and the event carries only the new list.
        fireChange(138, returnValues);
    }

    @Override
    public Map<String, JasperExpression> getParametersMap()
    {
        return parametersMap;
    }

    @Override
    public void setParametersMap(Map<String, JasperExpression> parametersMap)
    {
        this.parametersMap = parametersMap;
        fireChange(139, parametersMap);
    }

    @Override
    public Expression getParametersMapExpression()
    {
        return parametersMapExpression;
    }

    @Override
    public void setParametersMapExpression(Expression parametersMapExpression)
    {
        Expression oldParametersMapExpression = this.parametersMapExpression;
        this.parametersMapExpression = parametersMapExpression;
        firePropertyChangeForEnum(Subreport.Properties.SUBREPORT_PARAMETERS_MAP_EXPRESSION, oldParametersMapExpression, parametersMapExpression);
    }

    private static final String elementName = "".intern();

    @Override
    public String getTypeName()
    {
        return elementName;
    }
}
