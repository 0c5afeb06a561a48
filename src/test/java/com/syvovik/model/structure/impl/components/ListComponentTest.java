/*
 * Checks the list component from BasicReportElementFactoryImpl as a container and as a property
 * holder. Children added to it must point back to it and must lose that link on removal. Each
 * setting must reach its listeners, and copy() must build a separate list with its own children,
 * settings and data set run. Container events and property events are collected in plain lists, so
 * both their content and their order can be asserted.
 */
package com.syvovik.model.structure.impl.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.DatasetRun;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.basic.StaticText;
import com.syvovik.model.structure.components.IListComponent;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListComponentTest {

    private final BasicReportElementFactoryImpl factory = new BasicReportElementFactoryImpl();

    /**
     * Creates a static text already placed at X 1, Y 2, ready to be added to a list.
     */
    private StaticText placedText() {
        StaticText text = factory.createStaticText();
        text.setX(new Length(1));
        text.setY(new Length(2));
        return text;
    }

    @Test
    public void listInBandHoldsAndDropsChildElements() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("t", "T");
        Band title = template.getDocument().getTitleBand();
        IListComponent list = factory.createListComponent();
        // Because the list sits in the title band, the test expects its getDocument to be the
        // template's document.
        title.add(list);
        final List<String> events = new ArrayList<String>();
        // Only add and remove are recorded; the change and reorder callbacks record nothing.
        list.addListener(new IReportElementContainerListener() {
            public void elementAdded(IReportElementContainer container, ReportElement element) {
                events.add("added");
            }
            public void elementRemoved(IReportElementContainer container, ReportElement element) {
                events.add("removed");
            }
            public void elementChanged(IReportElementContainer container, ReportElement element, int index, Object id) {
            }
            public void elementReordered(IReportElementContainer container, ReportElement element) {
            }
        });
        StaticText text = placedText();
        list.add(text);
        assertSame(text, list.getElements().get(0));
        assertSame(list, text.getContainer());
        assertSame(template.getDocument(), list.getDocument());
        list.remove(text);
        assertTrue(list.getElements().isEmpty());
        assertNull(text.getContainer());
        // Each call must give exactly one event, in call order; a second notification from either
        // call would appear as an extra entry.
        assertEquals("[added, removed]", events.toString());
    }

    @Test
    public void eachSettingReachesTheListListeners() {
        IListComponent list = factory.createListComponent();
        final List<Object> keys = new ArrayList<Object>();
        ((PropertyElement) list).addPropertyListener(new PropertyListener(IListComponent.Properties.values()) {
            @Override
            public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
                keys.add(key);
            }
        });
        list.addListener(new ReportElementListener() {
            public void propertyChanged(ReportElement element, Integer property, Object value) {
                keys.add(property + "=" + value);
            }
        });
        list.setPrintOrder(null);
        list.setIgnorePagination(Boolean.TRUE);
        list.setColumnSpacing(4);
        list.setRowSpacing(5);
        DatasetRun run = new DatasetRun("ds");
        list.setDatasetRun(run);
        // By the expected string, print order and data set run arrive as enum keys, while ignore
        // pagination, column spacing and row spacing arrive as numeric property ids with their new
        // values. Each setter produces exactly one entry.
        assertEquals("[PRINT_ORDER, 4128=true, 4130=4, 4129=5, DATASET_RUN]", keys.toString());
    }

    @Test
    public void copyHoldsChildrenSettingsAndKey() {
        IListComponent list = factory.createListComponent();
        list.setX(new Length(3));
        list.setY(new Length(4));
        StaticText text = placedText();
        list.add(text);
        list.setIgnorePagination(Boolean.TRUE);
        list.setColumnSpacing(6);
        list.setRowSpacing(7);
        list.setDatasetRun(new DatasetRun("ds"));

        IListComponent copy = (IListComponent) list.copy();
        assertNotSame(list, copy);
        assertSame(list.getComponentKey(), copy.getComponentKey());
        assertEquals(1, copy.getElements().size());
        assertNotSame(text, copy.getElements().get(0));
        // The copied child points back to the copy, not to the original list.
        assertSame(copy, ((StaticText) copy.getElements().get(0)).getContainer());
        assertEquals(Boolean.TRUE, copy.getIgnorePagination());
        assertEquals(Integer.valueOf(6), copy.getColumnSpacing());
        assertEquals(Integer.valueOf(7), copy.getRowSpacing());
        assertEquals("ds", copy.getDatasetRun().getDatasetName());
        // The data set run is copied into a new object with the same data set name.
        assertNotSame(list.getDatasetRun(), copy.getDatasetRun());
        // Removing the child from the copy leaves the original with its one child, so the two
        // lists do not share an element list.
        copy.remove(copy.getElements().get(0));
        assertEquals(1, list.getElements().size());
    }
}
