/*
 * Covers report templates and their documents: what EmptyReportTemplateFactory and
 * TabularReportTemplateFactory create, how template, document and body setters notify listeners,
 * how data sets are found and replaced, and which calculation and increment scopes a document
 * offers. Events and TemplateEvents record notifications and are also used by other tests in this
 * package, while Heard records enum-keyed property events. Each test works on a freshly created
 * template, and the logs are compared as strings in firing order.
 */
package com.syvovik.model.structure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.Util;
import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.data.IDataSet;
import com.syvovik.model.data.impl.DefaultDataSetImpl;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.export.ReportDocumentSerializer;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.impl.BasicElementsTest.Heard;
import com.syvovik.model.structure.impl.Group;
import com.syvovik.model.structure.impl.ReportFont;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class ReportDocumentTest {

    /** Records the int-keyed events a report element sends to its element listeners. */
    static final class Events implements ReportElementListener {
        /**
         * keys and values grow together, so values.get(i) is the value sent with keys.get(i).
         */
        final List<Integer> keys = new ArrayList<Integer>();
        final List<Object> values = new ArrayList<Object>();

        @Override
        public void propertyChanged(ReportElement element, Integer key, Object value) {
            keys.add(key);
            values.add(value);
        }
    }

    static final class TemplateEvents implements ReportTemplateListener {
        /**
         * Each callback appends a short label, with the new value for the active state and the
         * title, so a single string comparison checks both order and content.
         */
        final List<String> log = new ArrayList<String>();
        public void fieldsChanged(ReportTemplate t) { log.add("fields"); }
        public void parametersChanged(ReportTemplate t) { log.add("parameters"); }
        public void variablesChanged(ReportTemplate t) { log.add("variables"); }
        public void dataSetsChanged(ReportTemplate t) { log.add("dataSets"); }
        public void activeStateChanged(ReportTemplate t, boolean a) { log.add("active " + a); }
        public void serializerChanged(ReportTemplate t, ReportDocumentSerializer s) { log.add("serializer"); }
        public void titleChanged(ReportTemplate t, String title) { log.add("title " + title); }
    }

    /**
     * Creates the tabular template without a serializer.
     */
    static ReportTemplate tabular() {
        return new TabularReportTemplateFactory().createTemplate(null, "tabular");
    }

    // job 1
    @Test
    public void createdTemplatesHaveDocumentBandsAndMainDataSet() {
        ReportTemplate empty = EmptyReportTemplateFactory.createTemplate("name", "Title");
        // A dynamic proxy whose methods all return null is enough to check that the factory keeps
        // the serializer it is given.
        ReportDocumentSerializer serializer = (ReportDocumentSerializer) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {ReportDocumentSerializer.class}, (proxy, method, args) -> null);
        ReportTemplate tabular = new TabularReportTemplateFactory().createTemplate(serializer, "tabular");
        assertSame(serializer, tabular.getSerializer());
        for (ReportTemplate template : new ReportTemplate[] {empty, tabular}) {
            ReportDocument document = template.getDocument();
            assertNotNull(document.getPageSize());
            assertTrue(document.getMarginsHeight().getValue() > 0);
            // Both templates provide every standard band, and each of them is listed by getBands.
            for (Band band : new Band[] {document.getTitleBand(), document.getPageHeaderBand(),
                document.getColumnHeaderBand(), document.getDetailBand(), document.getPageFooterBand(),
                document.getHeader(), document.getSummary()}) {
                assertNotNull(band);
                assertTrue(document.getBands().contains(band));
            }
            IDataSet main = template.getMainDataSet();
            // The template's fields, parameters and variables are the same collections as those of
            // the main data set.
            assertSame(template.getFields(), main.getFields());
            assertSame(template.getParameters(), main.getParameters());
            assertSame(template.getVariables(), main.getVariables());
        }
        assertEquals("Title", empty.getTitle());
        assertEquals("Title", empty.getDocument().getName());
        // The empty template has no body; the tabular one has a body linked back to its document,
        // and its title is the name passed to the factory.
        assertNull(empty.getDocument().getBody());
        assertNotNull(tabular.getDocument().getBody());
        assertSame(tabular.getDocument(), tabular.getDocument().getBody().getDocument());
        assertEquals("tabular", tabular.getTitle());
    }

    @Test
    public void templateListenersHearChanges() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("name", "Title");
        IDataSet dataSet = new DefaultDataSetImpl("ds", template);
        TemplateEvents events = new TemplateEvents();
        template.addListener(events);
        template.setTitle("Other");
        template.setSerializer(null);
        // The second setActive(true) logs nothing because the value does not change, while
        // setSerializer(null) still fires, and adding then removing a data set fires
        // dataSetsChanged each time.
        template.setActive(true);
        template.setActive(true);
        template.addDataSet(dataSet);
        template.removeDataSet(dataSet);
        assertEquals("[title Other, serializer, active true, dataSets, dataSets]", events.log.toString());
    }

    @Test
    public void findAndReplaceDataSets() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("name", "Title");
        IDataSet orders = new DefaultDataSetImpl("orders", template);
        IDataSet other = new DefaultDataSetImpl("other", template);
        template.addDataSet(orders);
        assertSame(orders, template.findDataSet("orders"));
        // findDataSet matches whole names only, so a part of a name finds nothing.
        assertNull(template.findDataSet("ders"));
        // The first argument is the set to replace: replacing other, which is not in the list,
        // changes nothing, while replacing orders puts other at its index.
        template.replaceDataSet(other, orders);
        assertEquals(1, template.getDataSets().size());
        template.replaceDataSet(orders, other);
        assertSame(other, template.getDataSets().get(0));
    }

    @Test
    public void mainDataSetLanguageIsNotTheDocumentDescription() {
        ReportTemplate template = EmptyReportTemplateFactory.createTemplate("name", "Title");
        template.getDocument().setDescription("a report");
        // The main data set's language and the document's description are kept apart, so setting
        // one leaves the other as it was.
        template.getMainDataSet().setLanguage("groovy");
        assertEquals("groovy", template.getMainDataSet().getLanguage());
        assertEquals("a report", template.getDocument().getDescription());
    }

    // job 2
    @Test
    public void documentSettingsReachListeners() {
        ReportDocument document = tabular().getDocument();
        Events events = new Events();
        document.addListener(events);
        Heard enumEvents = new Heard(ReportDocument.Properties.values());
        ((PropertyElement) document).addPropertyListener(enumEvents);

        // A page height of 0 is reported as 1.
        PageSize size = new PageSize("custom", new Length(300), new Length(0));
        document.setPageSize(size);
        assertEquals(new Length(1), document.getPageHeight());
        document.setPrintMargins(new PrintMargins(1, 2, 3, 4, Length.UNIT_MM));
        document.setNoDataType(NoDataType.NO_DATA_SECTION);
        // Each setter fires one int-keyed event; the body's column width update adds events of its
        // own.
        document.setProperties(new HashMap<String, String>());
        document.setSortFields(new LinkedList());
        // 53: the body fits its column width to the new page size and margins
        assertEquals("[53, 26, 53, 30, 60, 110, 42]", events.keys.toString());

        document.setIgnorePagination(true);
        document.setFilterExpression(new JasperExpression("java.lang.Boolean", "true"));
        ReportFont font = new ReportFont();
        document.addFont(font);
        // The same font added twice fires REPORT_FONT_ADDED once, and removing it empties the font
        // list.
        document.addFont(font);
        document.setDefaultFont(font);
        document.removeFont(font);
        assertEquals("[IGNORE_PAGINATION, FILTER_EXPRESSION, REPORT_FONT_ADDED, REPORT_FONT_DEFAULT, REPORT_FONT_REMOVED]",
            enumEvents.keys.toString());
        assertTrue(document.getFonts().isEmpty());
    }

    @Test
    public void scopesListReportPageColumnAndGroups() {
        ReportDocument document = tabular().getDocument();
        ReportBody body = document.getBody();
        Group group = new Group(new JasperExpression("java.lang.String", "$F{a}"));
        document.getGroups().add(group);
        body.setDetails(new com.syvovik.model.structure.impl.SimpleGroupedDataSection(body, group));
        // With one group the scopes are report, page and column, then one grouping scope for the
        // group; the increment scopes likewise end with that group's scope.
        CalculationScope[] scopes = document.getCalculationScopes();
        assertEquals(4, scopes.length);
        assertSame(CalculationScope.REPORT, scopes[0]);
        assertSame(CalculationScope.PAGE, scopes[1]);
        assertSame(CalculationScope.COLUMN, scopes[2]);
        assertEquals(new GroupingScope(group), scopes[3]);
        IncrementScope[] increments = document.getIncrementScopes();
        assertEquals(4, increments.length);
        assertEquals(new GroupingIncrementScope(group), increments[3]);
    }

    @Test
    public void emptyTemplateDocumentWorksWithoutBody() {
        ReportDocument document = EmptyReportTemplateFactory.createTemplate("name", "Title").getDocument();
        // Without a body only two scopes are offered, yet all seven bands, a positive band height
        // and the vertical rulers are still there.
        assertEquals(2, document.getCalculationScopes().length);
        assertEquals(2, document.getIncrementScopes().length);
        assertEquals(7, document.getBands().size());
        assertTrue(document.getMaxBandsHeight().getValue() > 0);
        assertFalse(document.getVerticalRuler().getRulers().isEmpty());
    }

    // job 4
    @Test
    public void columnSettingsAreForwardedByTheDocument() {
        ReportDocument document = tabular().getDocument();
        ReportBody body = document.getBody();
        Events events = new Events();
        document.addListener(events);
        Heard enumEvents = new Heard(ReportBody.Properties.values());
        ((PropertyElement) document).addPropertyListener(enumEvents);

        // A column count of 0 is raised to 1, and the first event carries that 1.
        body.setColumnCount(0);
        assertEquals(1, body.getColumnCount());
        body.setColumnCount(2);
        body.setColumnSpacing(new Length(10));
        // The value of Util.getPageCount is the width split here: two columns with spacing 10 give
        // each column (width - 10) / 2.
        int width = Util.getPageCount(document);
        assertEquals((width - 10) / 2, body.getColumnWidth().getValue());
        // Automatic width is turned off before the fixed width of 50 is set.
        body.setAutoColumnWidth(false);
        body.setColumnWidth(new Length(50));
        assertEquals("[52, 52, 56, 58, 53]", events.keys.toString());
        assertEquals(Integer.valueOf(1), events.values.get(0));

        // each enum has one value only, so a change to null stands for a change
        body.setPrintOrder(null);
        body.setColumnDirection(null);
        assertEquals("[PRINT_ORDER, COLUMN_FILLING_DIRECTION]", enumEvents.keys.toString());
    }
}
