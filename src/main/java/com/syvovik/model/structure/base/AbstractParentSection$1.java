package com.syvovik.model.structure.base;

import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;

class AbstractParentSection$1 implements ReportElementListener {final AbstractParentSection section;


    		AbstractParentSection$1(AbstractParentSection section) {
    			this.section = section;
    		}

    		public void onElementChanged(ReportElement element, Integer key, Object newValue)
    		{
    			switch(key.intValue())
    			{
    			case 50:
    				section.fireChange(Integer.valueOf(2), null);
    				if (AbstractReportElement.suppressFlag==0)
    					return;
    				break;
    			}
    			section.fireChange(key, newValue);
    		}
    		
    	}
