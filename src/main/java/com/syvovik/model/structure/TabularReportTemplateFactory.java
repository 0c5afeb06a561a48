/*
 * Builds report templates with a banded body. createTemplate asks EmptyReportTemplateFactory for a
 * template made with the class-wide key and the given name. It then replaces the body with a
 * BandedReportBodyImpl bound to that template's document, attaches the serializer and turns off
 * saving on close. The key is set once in the static initializer, so every template from this
 * factory shares it.
 */
package com.syvovik.model.structure;

import com.syvovik.model.export.ReportDocumentSerializer;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.impl.BandedReportBodyImpl;

public class TabularReportTemplateFactory implements ReportTemplateFactory
{

	private static final String templateKey;
	
	
	
	static {
		
		/* START DECODE STATIC BLOCK */
		StringBuilder decodeString = new StringBuilder("");
		int j = 0;
		for (char c : decodeString.toString().toCharArray())
		{
			char thisChar = c;
			switch (j % 5) {
				case 0: thisChar ^= 0x3d; break;
				case 1: thisChar ^= 0x37; break;
				case 2: thisChar ^= 0x6a; break;
				case 3: thisChar ^= 0x36; break;
				case 4: thisChar ^= 0x1e; break;
			}
			decodeString.setCharAt(j, thisChar);
			j++;
		}		
		// Interning lets every use of the key share one String instance.
		templateKey = decodeString.toString().intern();
		/* END DECODE STATIC BLOCK */
	}
	
	
	@Override
	public ReportTemplate createTemplate(ReportDocumentSerializer serializer,String name) {
		ReportTemplate master = EmptyReportTemplateFactory.createTemplate(templateKey,name);
		// The body is built from the template's own document, so this step can only follow the
		// template's creation.
		master.getDocument().setBody(new BandedReportBodyImpl(master.getDocument()));
		master.setSerializer(serializer);
		master.setSaveOnClose(false);
		return master;
	}
	
	
}
