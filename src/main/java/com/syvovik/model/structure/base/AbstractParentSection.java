/*
 * Base for a section that owns one details element and passes that element's events on as its own.
 * Container events from the details go to this section's container listeners, and property events
 * go out through fireChange. setDetails moves both listeners from the old details to the new one
 * and fires property key 17. The name shown is read from a NameHolder, which falls back to
 * getDefaultName when it holds no value.
 */
package com.syvovik.model.structure.base;

import com.syvovik.model.Util;
import com.syvovik.model.structure.DataSection;
import com.syvovik.model.structure.Details;
import com.syvovik.model.structure.GroupedDataSection;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.ParentSection;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

public abstract class AbstractParentSection<D extends Details> extends AbstractReportElement implements ParentSection<D>
{
	
	/**
	 * Built with null, where the container classes pass themselves.
	 */
	private final ContainerListenerDelegate containerListenerDelegate = new ContainerListenerDelegate(null);
	/**
	 * Forwards each container event from the attached details to this section's container
	 * listeners through the protected notify methods.
	 */
	private final IReportElementContainerListener detailsListener = new IReportElementContainerListener()
	{
		@Override
		public void elementAdded(IReportElementContainer container,
				ReportElement element)
		{
			addElement(element);
		}
		

		@Override
		public void elementChanged(IReportElementContainer container,
				ReportElement element, int propertyKey, Object value)
		{
			notifyElementChanged(element, propertyKey, value);
		}
		

		@Override
		public void elementReordered(IReportElementContainer container,
				ReportElement element)
		{
			notifyElementReordered(element);
		}
		

		@Override
		public void elementRemoved(IReportElementContainer container,
				ReportElement element)
		{
			removeElement(element);
		}
	};
	private String name;
	private final NameHolder nameHolder = new NameHolder();
	/**
	 * Re-fires each property change of the details as a change of this section. Key 50 first fires
	 * key 2 with null. Only while suppressFlag is non-zero does it then also re-fire key 50 with
	 * its value.
	 */
	private final ReportElementListener elementListener = new ReportElementListener()
	{
		@Override
		public void propertyChanged(ReportElement element, Integer key, Object newValue)
		{
			switch(key.intValue())
			{
			case 50:
				fireChange(Integer.valueOf(2), null);
				if (AbstractReportElement.suppressFlag==0)
					return;
				break;
			}
			fireChange(key, newValue);
		}
		
	};
	private D details;

	public AbstractParentSection(D details) {
		this();
		setDetails(details);
	}
	
	public AbstractParentSection()
	{
		//void
	}
	
	public final void addContainerListener(IReportElementContainerListener listener) {
		containerListenerDelegate.addListener(listener);
	}

	/**
	 * Does nothing when the old and new details are equal by Util.equalsNullSafe. Otherwise both
	 * listeners are detached from the old details, and a GroupedDataSection replacement detaches
	 * the old one as a DataSection. The new details are then stored, the listeners are attached to
	 * them, and key 17 is fired with them.
	 */
	public final void setDetails(D newDetails)
	{
		D oldDetails = getDetails();
		//only if change exists
		if (!Util.equalsNullSafe(oldDetails,newDetails))
		{
			if (oldDetails != null)
			{
				oldDetails.removeListener(elementListener);
				oldDetails.removeContainerListener(detailsListener);
				if (newDetails instanceof GroupedDataSection)
					((GroupedDataSection) newDetails).detachSection((DataSection) oldDetails);
			}
			
			this.details=newDetails;
			if (newDetails != null)
			{
				getDetails().addContainerListener(detailsListener);
				getDetails().addListener(elementListener);
			}
			fireChange(Integer.valueOf(17), newDetails);
			
		}
	}

	/**
	 * Unlike setDetails, this attaches listeners and fires key 17 without storing the details or
	 * detaching any previous ones.
	 */
	public final void attachDetails(D details)
	{
		if (details != null)
		{
			details.addContainerListener(detailsListener);
			details.addListener(elementListener);
		}
		fireChange(Integer.valueOf(17), details);
		
	}
	
	public final D getDetails()
	{
		return this.details;
	}
	
	public final String getName()
	{
		return getNameHolder().getValue();
	}
	
	protected abstract String getDefaultName();
	
	public final void removeContainerListener(IReportElementContainerListener listener) {
		containerListenerDelegate.removeListener(listener);
	}
	

	/**
	 * The name must be non-null, and a name equal to the field, ignoring case, is skipped (with
	 * "Group1" stored, "group1" does nothing). A name equal to the default sets the field to null
	 * and leaves the holder's value as it is, unless suppressFlag is non-zero. Any other name is
	 * stored in both the field and the holder. Key 17 is then fired with this section.
	 */
	public final void setName(String name)
	{
		if (!name.equalsIgnoreCase(this.name))
		{
			if (name.equals(getDefaultName()))
			{
				this.name=null;
				if (suppressFlag!=0)
				{
					this.name=name;
					getNameHolder().setValue(name);
				}
			}
			else
			{
				this.name=name;
				getNameHolder().setValue(name);
			}
			fireChange(Integer.valueOf(17),this);
		}
	}
	
	protected final void addElement(ReportElement element)
	{
		containerListenerDelegate.fireElementAdded(element);
	}
	
	protected final void notifyElementChanged(ReportElement element, int propertyKey, Object newValue)
	{
		containerListenerDelegate.fireElementPropertyChanged(element, propertyKey, newValue);
	}
	
	protected final void removeElement(ReportElement element)
	{
		containerListenerDelegate.fireElementRemoved(element);
	}
	
	protected final void notifyElementReordered(ReportElement element)
	{
		containerListenerDelegate.fireElementReordered(element);
	}
	
	/**
	 * Forwards exactly as notifyElementChanged does.
	 */
	protected final void notifyElementUpdated(ReportElement element, int propertyKey, Object newValue)
	{
		containerListenerDelegate.fireElementPropertyChanged(element, propertyKey, newValue);
	}
	
	
	protected final ContainerListenerDelegate getListenerDelegate2()
	{
		return containerListenerDelegate;
	}
	
	/**
	 * Returns the holder of the name shown for this section.
	 */
	protected final NameHolder getNameHolder()
	{
		return nameHolder;
	}
	
	/**
	 * Holds the name shown for the section; without a value set it answers the default name.
	 */
	protected final class NameHolder
	{
		private String value;
		
		public String getValue()
		{
			return value != null ? value : getDefaultName();
		}
		
		public void setValue(String value)
		{
			this.value = value;
		}
	}
	
}
