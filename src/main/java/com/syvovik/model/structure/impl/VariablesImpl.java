/*
 * Keeps a dataset's variables in a TreeMap keyed by name, so iteration follows name order and each
 * name maps to at most one variable. Each add, remove or replace updates the map, fires the
 * inherited identifier event, then calls variablesChanged on every template listener. At
 * construction the built-in variables are added, five when the dataset is active and one
 * otherwise. Helper methods add or remove a per-name Integer variable whose name is the given name
 * followed by the last STRINGS entry.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.ReportTemplateListener;
import com.syvovik.model.structure.TypedIdentifier;
import com.syvovik.model.structure.Variable;
import com.syvovik.model.structure.base.BaseIdentifiersCollection;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class VariablesImpl extends BaseIdentifiersCollection implements ReportTemplate.Variables
{
    // Names and descriptions of the built-in variables; the last entry is the suffix used by addVariableByName
    private static final String[] STRINGS = {"", "", "", "", "", "", "", "", "", "", ""};

    protected final ReportTemplate template;
    protected final IDataSet dataSet;
    protected final Map<String, Variable> variables = new TreeMap<>();
    /**
     * Read from the template in the constructor before addDefaultVariables runs, because each
     * addVariable call notifies these listeners.
     */
    protected final List<ReportTemplateListener> listeners;

    public VariablesImpl(ReportTemplate template, IDataSet dataSet)
    {
        this.template = template;
        this.listeners = this.template.getListeners();
        this.dataSet = dataSet;
        addDefaultVariables();
    }

    @Override
    public void addVariable(Variable v)
    {
        // A variable with the same name is overwritten silently, with no removed event for the one
        // it replaces.
        variables.put(v.getName(), v);
        fireIdentifierAdded(v);
        notifyListeners();
    }

    @Override
    public Collection<Variable> getIdentifiers()
    {
        return variables.values();
    }

    @Override
    public TypedIdentifier getIdentifier(String name)
    {
        return variables.get(name);
    }

    @Override
    public int size()
    {
        return variables.size();
    }

    @Override
    public void removeVariable(Variable v)
    {
        // Removes by name, so whichever variable holds that name goes even if it is not v; the
        // event is still fired with v.
        variables.remove(v.getName());
        fireIdentifierRemoved(v);
        notifyListeners();
    }

    @Override
    public void replaceVariable(Variable oldVariable, Variable newVariable)
    {
        // Checked only when assertions are enabled; otherwise a missing old name removes nothing
        // and the new variable is still inserted. If both names match, remove then put leaves a
        // single entry.
        assert variables.containsKey(oldVariable.getName()) : oldVariable.getName();
        variables.remove(oldVariable.getName());
        variables.put(newVariable.getName(), newVariable);
        fireIdentifierReplaced(oldVariable, newVariable);
        notifyListeners();
    }

    protected void notifyListeners()
    {
        for (ReportTemplateListener l : listeners)
        {
            l.variablesChanged(template);
        }
    }

    @Override
    public void addVariableByName(String name)
    {
        // For a name n the variable is named n followed by STRINGS[10]; the early return means
        // repeated calls for the same n add it only once.
        String variableName = name + STRINGS[10];
        if (getIdentifier(variableName) != null)
        {
            return;
        }
        Variable variable = new Variable(this, variableName, Integer.class.getName(), true, "");
        addVariable(variable);
    }

    @Override
    public void removeVariableByName(String name)
    {
        String variableName = name + STRINGS[10];
        if (getIdentifier(variableName) != null)
        {
            // The cast holds because the map stores only Variable values, although getIdentifier
            // is typed as TypedIdentifier.
            removeVariable((Variable) getIdentifier(variableName));
        }
    }

    private void addDefaultVariables()
    {
        // The variable named STRINGS[9] with description STRINGS[6] is added in both branches;
        // only an active dataset gets the other four.
        if (dataSet.isActive())
        {
            addVariable(new Variable(this,
                    STRINGS[2],
                    Integer.class.getName(),
                    true,
                    STRINGS[1]));
            addVariable(new Variable(this,
                    STRINGS[0],
                    Integer.class.getName(),
                    true,
                    STRINGS[8]));
            addVariable(new Variable(this,
                    STRINGS[9],
                    Integer.class.getName(),
                    true,
                    STRINGS[6]));
            addVariable(new Variable(this,
                    STRINGS[4],
                    Integer.class.getName(),
                    true,
                    STRINGS[3]));
            addVariable(new Variable(this,
                    STRINGS[5],
                    Integer.class.getName(),
                    true,
                    STRINGS[7]));
        }
        else
        {
            addVariable(new Variable(this,
                    STRINGS[9],
                    Integer.class.getName(),
                    true,
                    STRINGS[6]));
        }
    }

    @Override
    public IDataSet getDataSet()
    {
        return dataSet;
    }
}
