package com.syvovik.model.structure.base;

import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

class AbstractResizableReportElementContainer$1 implements ReportElementListener {final AbstractResizableReportElementContainer container;

		AbstractResizableReportElementContainer$1(AbstractResizableReportElementContainer container) {
			this.container = container;
		}

		public void onElementChanged(ReportElement element, Integer key, Object newValue)
		{
			container.listenerDelegate4.fireElementPropertyChanged(element, key.intValue(), newValue);
		}
		
	}
