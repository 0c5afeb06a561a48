/*
 * Variable collection for a subdataset that stores each added variable under its name and then
 * notifies listeners.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.Variable;

public class SubdatasetVariableImpl extends VariablesImpl
{
    public SubdatasetVariableImpl(ReportTemplate template, IDataSet dataset)
    {
        super(template, dataset);
    }
    
    @Override
    public void addVariable(Variable variable)
    {
        // put replaces any variable with the same name; the identifier-added event and listener
        // notification come after the store, so listeners already see the variable.
        variables.put(variable.getName(), variable);
        fireIdentifierAdded(variable);
        notifyListeners();
    }
}
