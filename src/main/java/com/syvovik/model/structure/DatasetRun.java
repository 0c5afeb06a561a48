package com.syvovik.model.structure;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.impl.ParameterElement;

import java.util.LinkedList;
import java.util.List;

/**
 * Encapsulates the connection related information of a dataset run.
 */
@SuppressWarnings("all")
public final class DatasetRun extends PropertyElement {

    private String datasetName = "";
    private JasperExpression connectionExpression = JasperExpression.EMPTY;
    private JasperExpression dataSourceExpression = JasperExpression.EMPTY;
    private JasperExpression scriptletExpression = JasperExpression.EMPTY;
    private final List<IParameterElement> parameters = new LinkedList<IParameterElement>();

    public DatasetRun(String dataset) {
        this.datasetName = dataset;
    }

    public DatasetRun() {
    }

    public DatasetRun(DatasetRun model) {
        int counter = Length.counter;
        setDatasetName(model.getDatasetName());
        setConnectionExpression(JasperExpression.fromExpression(model.getConnectionExpression()));
        setDataSourceExpression(JasperExpression.fromExpression(model.getDataSourceExpression()));
        setScriptletExpression(JasperExpression.fromExpression(model.getScriptletExpression()));
        for (IParameterElement parameterElement : model.getParameters()) {
            parameters.add(new ParameterElement(parameterElement));
        }
        // advances the shared counter while the toggle is set
        if (PropertyElement.toggled) {
            Length.counter = counter + 1;
        }
    }

    /**
     * Sets the dataset name.
     *
     * @param datasetName the dataset name
     */
    public void setDatasetName(String datasetName) {
        String oldDatasetName = this.datasetName;
        this.datasetName = datasetName;
        firePropertyChangeForKey(Integer.valueOf(4131), oldDatasetName, datasetName);
    }

    /**
     * Gets the dataset name.
     *
     * @return the dataset name
     */
    public String getDatasetName() {
        return datasetName;
    }

    /**
     * Gets the connection expression.
     *
     * @return the connection expression
     */
    public JasperExpression getConnectionExpression() {
        return connectionExpression;
    }

    /**
     * Sets the connection expression.
     *
     * @param connectionExpression new connection expression
     */
    public void setConnectionExpression(JasperExpression connectionExpression) {
        JasperExpression oldConnectionExpression = this.connectionExpression;
        this.connectionExpression = connectionExpression;
        firePropertyChangeForKey(Integer.valueOf(4132), oldConnectionExpression,
                this.connectionExpression);
    }

    /**
     * Gets an array of all parameters defined for this connection.
     *
     * @return an array of {@link IParameterElement} elements.
     */
    public IParameterElement[] getParameters() {
        return parameters.toArray(new IParameterElement[parameters.size()]);
    }

    /**
     * Adds a parameter definition to the parameters collection.
     *
     * @param parameter the {@link IParameterElement} to add
     */
    public void addParameter(IParameterElement parameter) {
        parameters.add(parameter);
    }

    /**
     * Removes the specified parameter from this connection.
     *
     * @param parameter the {@link IParameterElement} to remove
     */
    public void removeParameter(IParameterElement parameter) {
        parameters.remove(parameter);
    }

    /**
     * Removes a parameter that has the specified name.
     *
     * @param name the name to search for.
     * @return the removed {@link IParameterElement} or <code>null</code>
     *         if none is found.
     */
    public IParameterElement removeParameterByName(String name) {
        IParameterElement parameter = null;
        for (final IParameterElement reportParameter : parameters) {
            if (reportParameter.getName().equals(name)) {
                parameter = reportParameter;
            }
        }
        if (parameter != null) {
            parameters.remove(parameter);
        }
        return parameter;
    }

    /**
     * Gets the data source expression.
     *
     * @return a {@link JasperExpression} object
     */
    public JasperExpression getDataSourceExpression() {
        return dataSourceExpression;
    }

    /**
     * Sets the new data source expression.
     *
     * @param dataSourceExpression the expression for the new data source
     */
    public void setDataSourceExpression(JasperExpression dataSourceExpression) {
        JasperExpression oldExpression = this.dataSourceExpression;
        this.dataSourceExpression = dataSourceExpression;
        firePropertyChangeForKey(Integer.valueOf(4133), oldExpression, this.dataSourceExpression);
    }

    /**
     * Returns the scriptlet expression.
     *
     * @return the scriptlet expression.
     */
    public JasperExpression getScriptletExpression() {
        return scriptletExpression;
    }

    /**
     * Sets the new scriptlet expression.
     *
     * @param scriptletExpression the new scriptlet expression.
     */
    public void setScriptletExpression(JasperExpression scriptletExpression) {
        JasperExpression oldExpression = this.scriptletExpression;
        this.scriptletExpression = scriptletExpression;
        firePropertyChangeForKey(Integer.valueOf(4134), oldExpression, this.scriptletExpression);
    }
}
