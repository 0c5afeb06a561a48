/*
 * Checks the generic component wrapper, the list component used as a component container, and the
 * conditional predicates that tell each component kind apart. The predicate test builds one
 * element of each kind, in an order that lines up with the predicate array. It then asserts a
 * diagonal: predicate p matches element e exactly when p equals e.
 */
package com.syvovik.model.structure.impl.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.common.Conditional;
import com.syvovik.model.common.conditionals.IsListComponent;
import com.syvovik.model.common.conditionals.barcode.barbecue.IsBarbecueBarcodeComponent;
import com.syvovik.model.common.conditionals.barcode.barcode4j.*;
import com.syvovik.model.common.conditionals.table.IsTableCell;
import com.syvovik.model.common.conditionals.table.IsTableComponent;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.basic.IComponent;
import com.syvovik.model.structure.basic.IComponentContainer;
import com.syvovik.model.structure.components.table.ITableComponent;
import com.syvovik.model.structure.components.table.impl.PlainColumn;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;

import java.util.Arrays;

import net.sf.jasperreports.engine.component.Component;
import net.sf.jasperreports.engine.component.ComponentKey;

import org.junit.Test;

public class PlainComponentTest {

    private final BasicReportElementFactoryImpl factory = new BasicReportElementFactoryImpl();

    @Test
    public void plainComponentInBandHoldsItsComponentAndKey() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("t", "T");
        Band title = template.getDocument().getTitleBand();
        IComponent component = factory.createComponent();
        // An empty anonymous subclass is enough for the engine component, since only its identity
        // is checked while it is held and copied.
        Component engineComponent = new Component() {
        };
        ComponentKey key = new ComponentKey("urn:example", "ex", "thing");
        component.setComponent(engineComponent);
        component.setComponentKey(key);
        title.add(component);
        assertSame(component, title.getElements().get(0));
        assertSame(engineComponent, component.getComponent());
        assertSame(key, component.getComponentKey());
        component.setX(new Length(10));
        component.setY(new Length(20));
        component.setWidth(new Length(70));
        component.setHeight(new Length(33));
        // The copy keeps the position and size values; for example, X set to 10 reads back as 10
        // from the copy.
        IComponent copy = (IComponent) component.copy();
        assertEquals(Arrays.asList(10, 20, 70, 33), Arrays.asList(copy.getX().getValue(), copy.getY().getValue(),
            copy.getWidth().getValue(), copy.getHeight().getValue()));
        // The copy holds the very same engine component and key objects, not copies of them.
        assertSame(engineComponent, copy.getComponent());
        assertSame(key, copy.getComponentKey());
    }

    @Test
    public void listIsTheComponentContainer() {
        IComponentContainer container = factory.createListComponent();
        // A barbecue component serves as an arbitrary child; after add it reports the list as its
        // container.
        IComponent child = factory.createBarbecueComponent();
        container.add(child);
        assertSame(child, container.getElements().get(0));
        assertSame(container, child.getContainer());
    }

    @Test
    public void eachPredicateMatchesOnlyItsOwnKind() {
        ITableComponent table = factory.createTableComponent();
        // There are seventeen slots. The Barcode4J types fill the first slots in enum order, then
        // barbecue, list and table take slots 14, 15 and 16. The predicates array must therefore
        // list the Barcode4J checks in that same enum order.
        ReportElement[] elements = new ReportElement[17];
        Conditional[] predicates = {new IsBarcode4JCodabarComponent(), new IsBarcode4JCode128Component(),
            new IsBarcode4JCode39Component(), new IsBarcode4JDataMatrixComponent(), new IsBarcode4JEAN128Component(),
            new IsBarcode4JEAN13Component(), new IsBarcode4JEAN8Component(), new IsBarcode4JInt2of5Component(),
            new IsBarcode4JPDF417Component(), new IsBarcode4JPostnetComponent(), new IsBarcode4JRoyalMailComponent(),
            new IsBarcode4JUPCAComponent(), new IsBarcode4JUPCEComponent(), new IsBarcode4JUSPSComponent(),
            new IsBarbecueBarcodeComponent(), new IsListComponent(), new IsTableComponent()};
        Barcode4JBarcodeTypes[] types = Barcode4JBarcodeTypes.values();
        // Each type's component goes into the slot of its enum ordinal; the fixed slot 14 below
        // takes for granted that this loop fills slots 0 to 13.
        for (int i = 0; i < types.length; i++) {
            elements[i] = factory.createBarcode4JComponent(types[i]);
        }
        elements[14] = factory.createBarbecueComponent();
        elements[15] = factory.createListComponent();
        elements[16] = table;
        for (int p = 0; p < predicates.length; p++) {
            for (int e = 0; e < elements.length; e++) {
                // The message p/e names the failing pair; for example, predicate 14, the barbecue
                // check, must match element 14 and no other.
                assertEquals(p + "/" + e, p == e, predicates[p].matches(elements[e]));
            }
            // Neither null nor a plain generic component matches any predicate.
            assertFalse(predicates[p].matches(null));
            assertFalse(predicates[p].matches(factory.createComponent()));
        }
        Conditional anyBarcode4J = new IsBarcode4JBarcodeComponent();
        for (int e = 0; e < elements.length; e++) {
            // The umbrella Barcode4J predicate must match the fourteen Barcode4J elements at
            // indices 0 to 13 and none of the others.
            assertEquals(e < 14, anyBarcode4J.matches(elements[e]));
        }
        Conditional cell = new IsTableCell();
        // The detail cell of a column built with a null second argument counts as a table cell,
        // while the table itself does not.
        assertTrue(cell.matches(new PlainColumn(table, null).getDetailCell()));
        assertFalse(cell.matches(table));
    }
}
