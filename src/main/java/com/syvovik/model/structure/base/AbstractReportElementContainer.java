/*
 * Base for a report element that holds an ordered list of child elements. It reports additions,
 * removals, reorders and child property changes to its container listeners. Inserting a
 * ChildReportElement makes this container its parent and subscribes childListener, which turns the
 * child's property events into container events; remove undoes both. The copy constructor fills
 * the new container with copies of another container's ChildReportElement and IElementGroup
 * elements.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.IElementGroup;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class AbstractReportElementContainer extends AbstractReportElement implements IReportElementContainer
{
	public final ContainerListenerDelegate listenerDelegate3 = new ContainerListenerDelegate(this);
	private final ReportElementListener childListener = new ReportElementListener()
	{
		public void propertyChanged(ReportElement element, Integer propertyKey, Object newValue)
		{
			listenerDelegate3.fireElementPropertyChanged(element, propertyKey.intValue(), newValue);
		}
	};
	/**
	 * A LinkedList, so inserting by index and indexOf walk the list.
	 */
	private final List<ReportElement> elements = new LinkedList<ReportElement>();
	private static final String[] assertMessageParts;

	// decodes the prefix and suffix of the assertion message used in remove()
	static {
		String[] encoded = new String[] { "", "" };
		assertMessageParts = new String[encoded.length];
		for (int k = 0; k < encoded.length; k++)
		{
			char[] chars = encoded[k].toCharArray();
			for (int j = 0; j < chars.length; j++)
			{
				switch (j % 5) {
					case 0: chars[j] ^= 0x3f; break;
					case 1: chars[j] ^= 0x6f; break;
					case 2: chars[j] ^= 0x5e; break;
					case 3: chars[j] ^= 0x1d; break;
					default: chars[j] ^= 0x2c; break;
				}
			}
			assertMessageParts[k] = new String(chars).intern();
		}
	}

	/**
	 * Adds copies of parentContainer's ChildReportElement and IElementGroup elements, keeping
	 * their order. With suppressFlag zero, an element that is both is copied once, as a child.
	 * Otherwise it is copied both ways.
	 */
	public AbstractReportElementContainer(IReportElementContainer parentContainer)
	{
		super();
		int suppress = suppressFlag;
		// with the flag set, the first element is taken without checking hasNext()
		boolean flag = suppress != 0;
		// After the first pass flag is false, so every later pass checks hasNext() as usual. An
		// empty source with the flag set makes next() throw NoSuchElementException.
		for (Iterator<ReportElement> iterator = parentContainer.getElements().iterator(); !flag? iterator.hasNext():flag; flag = false)
		{
			ReportElement element = iterator.next();
			if ((element instanceof ChildReportElement))
			{
				ChildReportElement child = (ChildReportElement) element;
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
		// When PropertyElement.toggled is set, the shared suppressFlag becomes one more than the
		// value read on entry, e.g. 0 becomes 1.
		if (PropertyElement.toggled)
		{
			suppress++;
			suppressFlag = suppress;
		}
	}
	
	
	public AbstractReportElementContainer() {
		
	}
	
	/**
	 * The index must lie in 0..size, or the list throws IndexOutOfBoundsException. A
	 * ChildReportElement is adopted by setting its container and subscribing childListener, and
	 * then elementAdded fires.
	 */
	@Override
	public void insert(ReportElement element, int index)
	{
		elements.add(index,element);
		if ((element instanceof ChildReportElement))
		{
			ChildReportElement child = (ChildReportElement) element;
			child.setContainer(this);
			child.addListener(childListener);
		}
		listenerDelegate3.fireElementAdded(element);
	}

	public void add(ReportElement element)
	{
		insert(element, elements.size());
	}
	
	public void addListener(IReportElementContainerListener listener)
	{
		this.listenerDelegate3.addListener(listener);
	}
	
	public List<ReportElement> getElements()
	{
	    return Collections.unmodifiableList(this.elements);
	}
	
	/**
	 * Membership is only checked when assertions are enabled; otherwise an absent element gives
	 * -1.
	 */
	public final int indexOf(ReportElement element)
	{
	      assert (this.elements.contains(element)): element.getClass();
	      return this.elements.indexOf(element);
	}
	
	/**
	 * Moves the element by removing it from its old slot, then inserting at index (counted after
	 * the removal) or appending when index is negative. For example, [a,b,c] with replace(a,2)
	 * becomes [b,c] and then [b,c,a]. While suppressFlag is non-zero, a non-negative index also
	 * appends a second reference. Only ChildReportElement moves fire elementReordered.
	 */
	public final void replace(ReportElement element, int index)
	{
		assert (elements.contains(element)) : element.getClass();
		int oldIndex = indexOf(element);
		if (oldIndex != index) {
			elements.remove(oldIndex);
			if (index >= 0) {
				elements.add(index, element);
				if (suppressFlag!=0)
					elements.add(element);
			} else {
				elements.add(element);
			}
			if ((element instanceof ChildReportElement))
			{
				ChildReportElement child = (ChildReportElement) element;
				listenerDelegate3.fireElementReordered(child);
			}
		}
	}
	
	/**
	 * Null is ignored. The first occurrence is removed, a ChildReportElement is unsubscribed and
	 * its container cleared, and elementRemoved fires. When assertions are off it fires even for
	 * an element that was absent.
	 */
	public void remove(ReportElement element)
	{
		if (element==null)
			return;
		assert(elements.contains(element)) : assertMessageParts[0]+element.getClass().getName()+assertMessageParts[1];
		elements.remove(element);
		if ((element instanceof ChildReportElement))
		{
			ChildReportElement child = (ChildReportElement) element;
			child.removeListener(this.childListener);
			child.setContainer(null);
		}
		listenerDelegate3.fireElementRemoved(element);
	}
	
	public void removeListener(IReportElementContainerListener listener)
	{
		this.listenerDelegate3.removeListener(listener);
	}
	
}
