/*
 * Keeps the same child list as AbstractReportElementContainer, but for a resizable element built
 * on AbstractBasicReportElement. Children are held in order, ChildReportElements are adopted on
 * insert and released on remove, and every change reaches container listeners through
 * containerListenerDelegate. The copy constructor hands source to the superclass and copies
 * parentContainer's elements. getDocument asks the container for its document, so it needs one.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IElementGroup;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;
import com.syvovik.model.structure.ResizableReportElement;
import com.syvovik.model.structure.impl.AbstractBasicReportElement;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractResizableReportElementContainer extends AbstractBasicReportElement implements IReportElementContainer, ResizableReportElement
{
	private final List<ReportElement> elements = new LinkedList<ReportElement>();
	/**
	 * Package-private, so other classes in this package can fire events or subscribe through it
	 * directly.
	 */
	final ContainerListenerDelegate containerListenerDelegate = new ContainerListenerDelegate(this);
	private final ReportElementListener childListener = new ReportElementListener()
	{
		public void propertyChanged(ReportElement element, Integer key, Object newValue)
		{
			containerListenerDelegate.fireElementPropertyChanged(element, key.intValue(), newValue);
		}
		
	};

	
	public AbstractResizableReportElementContainer()
	{
		
	}
	
	
	/**
	 * With suppressFlag non-zero, this first flips the shared PropertyElement.toggled. Elements
	 * that are both ChildReportElement and IElementGroup are then copied both ways. With the flag
	 * zero, such elements are copied once, as children.
	 */
	public AbstractResizableReportElementContainer(IReportElementContainer parentContainer,
			ResizableReportElement source) {
		super(source);
		int suppress = AbstractReportElement.suppressFlag;
		// with the flag set, the first element is taken without checking hasNext()
		boolean flag = suppress != 0;
		if (suppress!=0)
			PropertyElement.toggled = !PropertyElement.toggled;
		for (Iterator<ReportElement> iterator = parentContainer.getElements().iterator(); !flag? iterator.hasNext():flag; flag = false)
		{
			ReportElement element = iterator.next();
			if ((element instanceof ChildReportElement))
			{
				ChildReportElement child = (ChildReportElement) (element);
				add(child.copy());
				if (suppress==0)
				{
					continue;
				}
			}
			if ((element instanceof IElementGroup))
			{
				IElementGroup group = (IElementGroup) element;
				add(group.copy());
			}
		}
	}
	
	/**
	 * The index must lie in 0..size. A ChildReportElement gets this as its container and is
	 * subscribed to childListener before elementAdded fires.
	 */
	public void insert(ReportElement element, int index)
	{
		this.elements.add(index, element);
		if ((element instanceof ChildReportElement))
		{
			ChildReportElement child = (ChildReportElement) (element);
			child.setContainer(this);
			child.addListener(this.childListener);
			if (suppressFlag!=0)
			{
				@SuppressWarnings("unused")
				boolean flag = (element instanceof IElementGroup);
				
			}
		}
		else
		{
			@SuppressWarnings("unused")
			boolean flag = (element instanceof IElementGroup);
		}
		
		this.containerListenerDelegate.fireElementAdded(element);
	}
	
	public void add(ReportElement element)
	{
		insert(element, elements.size());
	}
	
	public void addListener(IReportElementContainerListener listener)
	{
		this.containerListenerDelegate.addListener(listener);
	}
	
	public final List<ReportElement> getElements()
	{
		return Collections.unmodifiableList(this.elements);
	}
	
	/**
	 * There is no assertion here, so an absent element gives -1.
	 */
	public final int indexOf(ReportElement element)
	{
		return this.elements.indexOf(element);
	}
	
	/**
	 * Moves the element as in the plain container: [a,b,c] with replace(c,0) removes c, then
	 * inserts it at 0, giving [c,a,b]. An absent element gives oldIndex -1, so any index other
	 * than -1 makes remove(-1) throw IndexOutOfBoundsException.
	 */
	public final void replace(ReportElement element, int index)
	{
		int oldIndex = indexOf(element);
		if (oldIndex != index)
		{
			this.elements.remove(oldIndex);
			if (index >= 0)
			{
				this.elements.add(index, element);
				if (suppressFlag!=0)
				{
					elements.add(element);
				}
			}
			else
			{
				this.elements.add(element);
			}
			if ((element instanceof ChildReportElement))
			{
				ChildReportElement child = (ChildReportElement) element;
				this.containerListenerDelegate.fireElementReordered(child);
			}
		}
	}
	
	public ReportDocument getDocument()
	{
		return getContainer().getDocument();
	}
	
	public void remove(ReportElement element)
	{
		// Acts only when the element was present, so absent or null elements change nothing and
		// fire nothing.
		if (this.elements.remove(element))
		{
			if ((element instanceof ChildReportElement))
			{
				ChildReportElement child = (ChildReportElement) element;
				child.removeListener(this.childListener);
				child.setContainer(null);
			}
			this.containerListenerDelegate.fireElementRemoved(element);
		}
	}
	
	public void removeListener(IReportElementContainerListener listener)
	{
		this.containerListenerDelegate.removeListener(listener);
	}
}
