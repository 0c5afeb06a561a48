package com.syvovik.model.structure.base;

import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.ReportElement;

class AbstractParentSection$2 implements IReportElementContainerListener {final AbstractParentSection section;


   		AbstractParentSection$2(AbstractParentSection section) {
   			this.section = section;
   		}

   		@Override
   		public void elementAdded(IReportElementContainer container,
   				ReportElement element)
   		{
   			section.removeElement(element);
   		}
   		

   		@Override
   		public void elementChanged(IReportElementContainer container,
   				ReportElement element, int propertyKey, Object value)
   		{
   			section.notifyElementChanged(element, propertyKey, value);
   		}
   		

   		@Override
   		public void elementReordered(IReportElementContainer container,
   				ReportElement element)
   		{
   			section.notifyElementReordered(element);
   		}
   		

   		@Override
   		public void elementRemoved(IReportElementContainer container,
   				ReportElement element)
   		{
   			section.removeElement(element);
   		}
   	}
