/*
 * Tests templates from both the empty and the tabular factory: each must carry a page size and a
 * positive page width and accept an element in its title band. A second test has the element
 * factory create every element kind and checks that each one can be copied. It also checks that
 * each Barcode4J type yields a component reporting that type's name.
 */
package com.syvovik.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.ChildReportElement;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.TabularReportTemplateFactory;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.basic.BasicReportElementFactory;
import com.syvovik.model.structure.basic.TextField;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;

import org.junit.Test;

public class BuildTemplateTest {

    @Test
    public void templatesHoldPageSizeAndBandElements() {
        ReportTemplate empty = EmptyReportTemplateFactory.createTemplate("empty", "Empty");
        // The tabular factory is given null as its first argument in this test.
        ReportTemplate tabular = new TabularReportTemplateFactory().createTemplate(null, "tabular");
        for (ReportTemplate template : new ReportTemplate[] {empty, tabular}) {
            assertNotNull(template.getDocument().getPageSize());
            assertTrue(template.getDocument().getPageWidth().getValue() > 0);
            // A fresh field per template, so one element is never added to two bands.
            TextField field = new BasicReportElementFactoryImpl().createTextField();
            Band title = template.getDocument().getTitleBand();
            title.add(field);
            assertSame(field, title.getElements().get(0));
            // With a single element in the band, the band's computed stretch height is expected to
            // equal that element's height.
            assertEquals(field.getHeight().getValue(), title.computeStretchHeight().getValue());
        }
    }

    @Test
    public void factoryCreatesEveryElementKind() {
        BasicReportElementFactory factory = new BasicReportElementFactoryImpl();
        Object[] created = {factory.createStaticText(), factory.createLine(), factory.createRectangle(),
            factory.createEllipse(), factory.createImage(), factory.createTextField(), factory.createChart(),
            factory.createFrame(), factory.createSubreport(), factory.createCrosstab(), factory.createTableComponent(),
            factory.createBreak(), factory.createBarbecueComponent(), factory.createListComponent(),
            factory.createComponent()};
        for (Object element : created) {
            assertNotNull(((ChildReportElement) element).copy());
        }
        // Runs over every enum constant, so each one must give a component whose type name is that
        // constant's name.
        for (Barcode4JBarcodeTypes type : Barcode4JBarcodeTypes.values()) {
            assertEquals(type.name(), factory.createBarcode4JComponent(type).getTypeName());
        }
    }
}
