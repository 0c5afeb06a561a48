package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.JasperExpression;

import java.util.Map;

/**
 * A representation of a parameter that is specified for use in report expressions.
 *
 * @see #getName()
 * @see #getValueClassName()
 */
public interface IParameter extends IPropertyElement
{
	/**
	 * @see #getDescription()
	 */
	public void setDescription(String description);
	
	/**
	 * Returns the name of this <code>Parameter</code>.
	 *
	 * @return the name of this <code>Parameter</code>
	 */
	public String getName();
	
	/**
	 * Returns the value class name of this parameter.
	 *
	 * @return the value class name
	 */
	public String getValueClassName();
	
	/**
	 * Sets the name for this parameter.
	 *
	 * @param name the parameter name
	 */
	public void setName(String name);
	
	/**
	 * Returns the description of the parameter.
	 *
	 * @return the parameter description
	 */
	public String getDescription();
	
	/**
	 * Sets the class name.
	 *
	 * @param valueClassName the name
	 */
	public void setValueClassName(String valueClassName);
	
	/**
	 * Assigns the parameters to this parameter.
	 *
	 * @param params the parameters
	 */
	public void setParameters(ReportTemplate.Parameters params);

	/**
	 * Returns the custom properties of this parameter.
	 *
	 * @return map containing the custom properties
	 */
	public Map<String, String> getProperties();
		
	/**
	 * Sets the custom properties of this parameter.
	 *
	 * @param properties map containing the custom properties
	 * @see #getProperties()
	 */
	public void setProperties(Map<String,String> properties);
	
	/**
	 * Tests whether this parameter is used to request a value.
	 *
	 * @return <code>true</code>, if a value is prompted for this parameter; otherwise <code>false</code>
	 */
	public boolean isForPrompting();

	public void setDefaultValueExpression(JasperExpression expression);
	
	public JasperExpression getDefaultValueExpression();
}
