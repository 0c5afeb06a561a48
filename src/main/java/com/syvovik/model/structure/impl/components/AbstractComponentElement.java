/*
 * Base for leaf report elements that wrap a JasperReports component and its ComponentKey. The copy
 * constructor first lets the basic-element superclass copy its state, then takes the source's
 * component and key by reference. As a result, the copy and the source point at the same component
 * object. The setters store values without events or checks.
 */
package com.syvovik.model.structure.impl.components;

import com.syvovik.model.structure.basic.IComponent;
import com.syvovik.model.structure.impl.AbstractBasicReportElement;

import net.sf.jasperreports.engine.component.ComponentKey;

public abstract class AbstractComponentElement extends AbstractBasicReportElement implements IComponent
{			
	public AbstractComponentElement()
	{
	}
	
	/**
	 * The element must not be null, since its getters are called directly; super(element) runs
	 * first, as Java requires, and only then are the component and key copied.
	 */
	public AbstractComponentElement(final IComponent element)
	{
		super(element);
		setComponent(element.getComponent());
		setComponentKey(element.getComponentKey());
	}	
	
	private net.sf.jasperreports.engine.component.Component component;
	
	@Override
	public void setComponent(final net.sf.jasperreports.engine.component.Component component)
	{
		this.component = component;
	}
	
	@Override
	public net.sf.jasperreports.engine.component.Component getComponent()
	{
		return component;
	}
	
	private ComponentKey componentKey;
	
	@Override
	public void setComponentKey(final ComponentKey componentKey)
	{
		this.componentKey = componentKey;
	}
	
	@Override
	public ComponentKey getComponentKey()
	{
		return componentKey;
	}		
}
