/*
 * Base for report elements that both hold child elements and carry a JasperReports component
 * together with the ComponentKey that identifies it. Container and resizing behaviour come from
 * the superclass, and this class adds two plain fields. Their setters store the value as given,
 * with no change event and no null check. The two-argument constructor only forwards its
 * arguments, so ListComponentElement sets the component and key itself afterwards.
 */
package com.syvovik.model.structure.impl.components;

import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.base.AbstractResizableReportElementContainer;
import com.syvovik.model.structure.basic.IComponentContainer;

import net.sf.jasperreports.engine.component.ComponentKey;

public abstract class AbstractComponentContainerElement extends AbstractResizableReportElementContainer implements IComponentContainer
{			
	/**
	 * The no-argument form leaves component and componentKey null until they are set.
	 */
	public AbstractComponentContainerElement()
	{
	}
	
	public AbstractComponentContainerElement(IReportElementContainer parent, ResizableReportElement element)
	{
		super(parent, element);
	}		
	
	/**
	 * Stored as given and returned as the same reference, so any copy that receives it through
	 * setComponent shares the one component object.
	 */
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
