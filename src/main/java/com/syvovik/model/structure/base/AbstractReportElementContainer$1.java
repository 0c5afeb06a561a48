package com.syvovik.model.structure.base;

import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

class AbstractReportElementContainer$1 implements ReportElementListener {final AbstractReportElementContainer container;

    			AbstractReportElementContainer$1(AbstractReportElementContainer container) {
    				this.container = container;
    			}

    		public void onElementChanged(ReportElement element, Integer propertyKey, Object newValue)
    		{
    			container.listenerDelegate3.fireElementPropertyChanged(element, propertyKey.intValue(), newValue);
    		}
    	}
