/*
 * Keeps a report template's parameters in a map keyed by name, in insertion order. Every change is
 * reported to two audiences: first through the inherited fire methods as an identifier event, then
 * to each ReportTemplateListener of the template through parametersChanged. Add, remove and
 * replace all follow the same order: update the map, fire the identifier event, then notify the
 * template listeners.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.structure.IReportParameter;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.ReportTemplateListener;
import com.syvovik.model.structure.TypedIdentifier;
import com.syvovik.model.structure.base.BaseIdentifiersCollection;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ParametersImpl extends BaseIdentifiersCollection implements ReportTemplate.Parameters
{
    protected final ReportTemplate template;
    protected final IDataSet dataSet;
    protected final Map<String, IReportParameter> parameters = new LinkedHashMap<>();
    protected final List<ReportTemplateListener> listeners;

    public ParametersImpl(ReportTemplate template, IDataSet dataSet)
    {
        this.template = template;
        // The listener list is fetched from the template once, here, and every later notification
        // goes through it.
        this.listeners = this.template.getListeners();
        this.dataSet = dataSet;
    }

    @Override
    public void addParameter(IReportParameter parameter)
    {
        parameter.setParameters(this);
        // Keyed by name, so a second parameter with the same name takes the place of the first
        // while still firing an added event.
        parameters.put(parameter.getName(), parameter);
        fireIdentifierAdded(parameter);
        notifyListeners();
    }

    @Override
    public Collection<IReportParameter> getIdentifiers()
    {
        // Returns the map's live values view, in insertion order, so a caller sees later additions
        // and removals.
        return parameters.values();
    }

    @Override
    public TypedIdentifier getIdentifier(String name)
    {
        return parameters.get(name);
    }

    @Override
    public int size()
    {
        return parameters.size();
    }

    @Override
    public void removeParameter(IReportParameter parameter)
    {
        parameters.remove(parameter.getName());
        fireIdentifierRemoved(parameter);
        notifyListeners();
    }

    @Override
    public void replaceParameter(IReportParameter oldParameter, IReportParameter newParameter)
    {
        assert parameters.containsKey(oldParameter.getName()) : oldParameter.getName();
        // Removing first and putting afterwards moves the entry to the end of the order even when
        // the name is unchanged; with a new name, no entry is left under the old key.
        parameters.remove(oldParameter.getName());
        newParameter.setParameters(this);
        parameters.put(newParameter.getName(), newParameter);
        fireIdentifierReplaced(oldParameter, newParameter);
        notifyListeners();
    }

    protected void notifyListeners()
    {
        for (ReportTemplateListener l : listeners)
        {
            l.parametersChanged(template);
        }
    }

    @Override
    public IDataSet getDataSet()
    {
        return dataSet;
    }
}
