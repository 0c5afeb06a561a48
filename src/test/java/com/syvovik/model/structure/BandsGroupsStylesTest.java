/*
 * Exercises bands, detail-band containers, grouped data sections, groups and styles of a document
 * built by the tabular template factory, checking both the resulting structure and what listeners
 * receive. Each test builds a fresh document through document(), so tests share no model state;
 * the one shared value is the static Style.branchFlag, which one test changes and restores in a
 * finally block. Events and Heard, borrowed from other tests, record int-keyed and enum-keyed
 * property events, while ContainerEvents records structural add, reorder and remove notifications.
 * Assertions compare these logs as strings, so both the order and the count of events matter.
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
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.ReportDocumentTest.Events;
import com.syvovik.model.structure.band.MultiBand;
import com.syvovik.model.structure.basic.TextField;
import com.syvovik.model.structure.impl.BasicElementsTest.Heard;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;
import com.syvovik.model.structure.impl.ConditionalStyle;
import com.syvovik.model.structure.impl.Group;
import com.syvovik.model.structure.impl.GroupingBandsContainerImpl;
import com.syvovik.model.structure.impl.MultiDetailBandContainerImpl;
import com.syvovik.model.structure.impl.SimpleGroupedDataSection;
import com.syvovik.model.structure.impl.Style;
import com.syvovik.model.structure.impl.StyleTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

public class BandsGroupsStylesTest {

    /** Records container events as "kind container element". */
    static final class ContainerEvents implements IReportElementContainerListener {
        /**
         * Kinds and containers are appended in step, so entry i of log and entry i of containers
         * describe the same notification.
         */
        final List<String> log = new ArrayList<String>();
        final List<IReportElementContainer> containers = new ArrayList<IReportElementContainer>();

        private void log(String kind, IReportElementContainer container) {
            log.add(kind);
            containers.add(container);
        }
        public void elementAdded(IReportElementContainer c, ReportElement e) { log("added", c); }
        /**
         * Property changes inside a container are ignored, so the log holds only structural events
         * and its expected strings stay short.
         */
        public void elementChanged(IReportElementContainer c, ReportElement e, int key, Object v) { }
        public void elementReordered(IReportElementContainer c, ReportElement e) { log("reordered", c); }
        public void elementRemoved(IReportElementContainer c, ReportElement e) { log("removed", c); }
    }

    /**
     * Builds a text field with only its y position and height set, which is all the stretch-height
     * and band-height checks need; for example field(100, 30) ends at 130.
     */
    private static TextField field(int y, int height) {
        TextField field = new BasicReportElementFactoryImpl().createTextField();
        field.setY(new Length(y));
        field.setHeight(new Length(height));
        return field;
    }

    /**
     * The cast relies on getDataSection still returning the detail container after grouped
     * sections wrap the details, as groupedSectionsNestInTheBody asserts.
     */
    private static MultiBand firstDetailBand(ReportBody body) {
        return ((MultiDetailBandContainerImpl) body.getDataSection()).getBands().get(0);
    }

    /**
     * The tabular factory is given no serializer; only the document of the template is kept.
     */
    private static ReportDocument document() {
        return new TabularReportTemplateFactory().createTemplate(null, "tabular").getDocument();
    }

    // job 3
    @Test
    public void bandSettingsAndStretchHeight() {
        ReportDocument document = document();
        Band band = document.getTitleBand();
        Events events = new Events();
        band.addListener(events);
        Heard enumEvents = new Heard(Band.Properties.values());
        ((PropertyElement) band).addPropertyListener(enumEvents);

        // Three calls give two events, which means the flag starts as true: the first false fires,
        // the repeated false fires nothing, and the return to true fires again.
        band.setSplitAllowed(false);
        band.setSplitAllowed(false);
        band.setSplitAllowed(true);
        assertEquals("[50, 50]", events.keys.toString());
        // Each of these three setters fires one enum-keyed event in call order, even
        // setSplitType(null).
        band.setHeight(new Length(40));
        band.setSplitType(null);
        band.setPrintWhenExpression(new JasperExpression("java.lang.Boolean", "true"));
        assertEquals("[HEIGHT, SPLIT_TYPE, PRINT_WHEN_EXPRESSION]", enumEvents.keys.toString());

        // With no guides and no elements, the stretch height falls back to a minimum of 5 mm.
        Length minimum = band.computeStretchHeight();
        assertEquals(new Length(5.0F, Length.UNIT_MM), minimum);
        // a guide of the page's horizontal ruler is an x position; one of the band's own ruler is a y
        document.getHorizontalRuler().getGuide(new Length(300));
        assertEquals(minimum, band.computeStretchHeight());
        // A guide at 30 on the band's own ruler raises the stretch height to 31, one past the
        // guide.
        band.getRuler().getGuide(new Length(30));
        assertEquals(new Length(31), band.computeStretchHeight());
        // The field spans y 100 to 130, which outweighs the guide, so 130 becomes the stretch
        // height and also the document's maximum bands height.
        band.add(field(100, 30));
        assertEquals(new Length(130), band.computeStretchHeight());
        assertEquals(new Length(130), document.getMaxBandsHeight());
        // Clearing the split flag takes the title band out of what the document measures, so the
        // maximum falls below 130; setHeaderBandVisible(false) clears the same flag in
        // headerAndFooterBandsOfTheBody.
        band.setSplitAllowed(false);
        assertTrue(document.getMaxBandsHeight().compareTo(new Length(130)) < 0);
    }

    @Test
    public void collectBandsTakesThePresentOnes() {
        ReportDocument document = document();
        // collectBands keeps only bands whose split flag is set; with the page header cleared,
        // just the title and the column header remain, in that order.
        document.getPageHeaderBand().setSplitAllowed(false);
        List<Band> bands = new LinkedList<Band>();
        Util.collectBands(document, bands);
        assertEquals(Arrays.asList(document.getTitleBand(), document.getColumnHeaderBand()), bands);
        bands.clear();
        // The hidden body footer is likewise skipped, so collectOtherBands yields only the page
        // footer and the summary.
        document.getBody().setFooterBandVisible(false);
        Util.collectOtherBands(document, bands);
        assertEquals(Arrays.asList(document.getPageFooterBand(), document.getSummary()), bands);
    }

    @Test
    public void containerEventsKeepTheirKind() {
        ReportDocument document = document();
        ContainerEvents events = new ContainerEvents();
        document.addContainerListener(events);
        // The same add, add, reorder, remove sequence runs on a document band, the body header and
        // a detail band, to show that each of them passes its events to the listener on the
        // document with the right kind.
        Band[] bands = {document.getTitleBand(), document.getBody().getHeaderBand(), firstDetailBand(document.getBody())};
        for (Band band : bands) {
            TextField first = field(0, 10);
            band.add(first);
            band.add(field(0, 10));
            // Moving an element already in the band to index 1 is reported as one reorder, not as
            // a removal and an addition.
            band.replace(first, 1);
            band.remove(first);
        }
        assertEquals("[added, added, reordered, removed, added, added, reordered, removed, added, added, reordered, removed]",
            events.log.toString());
        // The container passed to the listener is the band that changed, not the document the
        // listener was added to.
        assertSame(bands[0], events.containers.get(0));
    }

    // header and footer of a grouping container
    @Test
    public void headerAndFooterBandsOfTheBody() {
        ReportBody body = document().getBody();
        Band header = body.getHeaderBand();
        Band footer = body.getFooterBand();
        // Hiding the header clears its split flag while the footer keeps its own.
        body.setHeaderBandVisible(false);
        assertFalse(header.isSplitAllowed());
        assertTrue(footer.isSplitAllowed());
        body.setHeaderBandVisible(true);
        Band detail = firstDetailBand(body);
        // getBands lists header, detail bands and footer in that order, and getBandHeight sums the
        // heights of the listed bands; hiding the footer drops it from both.
        List<Band> bands = new ArrayList<Band>(body.getBands());
        assertEquals(Arrays.asList(header, detail, footer), bands);
        assertEquals(header.getHeight().add(footer.getHeight()).add(detail.getHeight()), body.getBandHeight());
        body.setFooterBandVisible(false);
        assertEquals(Arrays.asList(header, detail), new ArrayList<Band>(body.getBands()));
        assertEquals(header.getHeight().add(detail.getHeight()), body.getBandHeight());
    }

    @Test
    public void detailBandsStandInTheBodyAndTheDocument() {
        ReportDocument document = document();
        ReportBody body = document.getBody();
        ContainerEvents events = new ContainerEvents();
        document.addContainerListener(events);
        MultiDetailBandContainerImpl container = (MultiDetailBandContainerImpl) body.getDataSection();
        MultiBand first = container.getBands().get(0);
        // Two more detail bands: one stays empty and one is hidden by clearing its split flag.
        MultiBand empty = container.createBand();
        MultiBand hidden = container.createBand();
        hidden.setSplitAllowed(false);
        first.add(field(0, 10));
        hidden.add(field(0, 10));
        // Only the two field additions are logged, and the one in the hidden band still reaches
        // the document listener; creating bands adds nothing to the log.
        assertEquals("[added, added]", events.log.toString());

        Band header = body.getHeaderBand();
        Band footer = body.getFooterBand();
        // The hidden band is left out of both the body's and the document's bands while the empty
        // one stays; 180 is the summed height of header, first, empty and footer.
        assertEquals(Arrays.asList(header, first, empty, footer), new ArrayList<Band>(body.getBands()));
        assertEquals(new Length(180), body.getBandHeight());
        assertTrue(document.getBands().containsAll(Arrays.asList(first, empty)));
        assertFalse(document.getBands().contains(hidden));
        // The container and each detail band report the body as their grouping container, which
        // the DataSection casts depend on.
        assertSame(body, container.getGroupingContainer());
        assertSame(body, ((DataSection) first).getGroupingContainer());
        assertSame(body, ((DataSection) empty).getGroupingContainer());
    }

    @Test
    public void newBodyHasItsAutomaticColumnWidth() {
        // A4 is 595 wide, less margins of 43 on either side
        assertEquals(new Length(509), document().getBody().getColumnWidth());
    }

    // job 5
    @Test
    public void detailBandsAddInsertAndRemove() {
        ReportDocument document = document();
        MultiDetailBandContainerImpl container = (MultiDetailBandContainerImpl) document.getBody().getDataSection();
        MultiBand first = container.getBands().get(0);
        // Container height is the sum of its bands' heights and follows later changes to any band.
        assertEquals(first.getHeight(), container.getHeight());
        MultiBand second = container.createBand();
        assertEquals(2, container.getBands().size());
        assertEquals(first.getHeight().add(second.getHeight()), container.getHeight());
        // With first set to 10, the total becomes second's height plus 10.
        first.setHeight(new Length(10));
        assertEquals(second.getHeight().add(10), container.getHeight());
        container.removeBand(second);
        assertEquals(Arrays.asList(first), container.getBands());
        assertEquals(new Length(10), container.getHeight());
        // Inserting at index 0 places the band before the existing one, and an inserted band has
        // its split flag set.
        container.insertBand(second, 0);
        assertEquals(Arrays.asList(second, first), container.getBands());
        assertTrue(second.isSplitAllowed());
        // Removing the last remaining band does not empty the list: first stays, but it and the
        // container have their split flags cleared and the container height drops to zero.
        container.removeBand(second);
        container.removeBand(first);
        assertEquals(Arrays.asList(first), container.getBands());
        assertFalse(first.isSplitAllowed());
        assertFalse(container.isSplitAllowed());
        assertEquals(Length.ZERO, container.getHeight());
    }

    // job 6
    @Test
    public void groupedSectionsNestInTheBody() {
        ReportDocument document = document();
        ReportBody body = document.getBody();
        // The original details are kept so the test can show they end up in the innermost section
        // after two grouped sections wrap them.
        DataSection details = (DataSection) body.getDetails();
        Band detail = firstDetailBand(body);
        Heard events = new Heard(ReportDocument.Properties.values());
        ((PropertyElement) document).addPropertyListener(events);
        Group outer = new Group(new JasperExpression("java.lang.String", "$F{a}"));
        Group inner = new Group(new JasperExpression("java.lang.String", "$F{b}"));
        document.getGroups().add(outer);
        document.getGroups().add(inner);
        // Both sections are built for the body, yet setDetails on the outer one makes it the inner
        // section's grouping container, and the inner section reports group index 1.
        SimpleGroupedDataSection outerSection = new SimpleGroupedDataSection(body, outer);
        body.setDetails(outerSection);
        SimpleGroupedDataSection innerSection = new SimpleGroupedDataSection(body, inner);
        outerSection.setDetails(innerSection);
        // setDetails places the new section between a section and its existing details, so the
        // original details move into the innermost section and body.getDataSection still reaches
        // them.
        assertSame(details, innerSection.getDetails());
        assertSame(details, body.getDataSection());
        assertSame(outerSection, innerSection.getGroupingContainer());
        assertEquals(1, innerSection.getGroupIndex());

        // Grouping scopes are collected from the outer group to the inner one, and there is one
        // increment scope per group.
        assertEquals(Arrays.asList(new GroupingScope(outer), new GroupingScope(inner)), DOMUtil.collectGroupingScopes(body));
        assertEquals(2, DOMUtil.collectGroupingIncrementScopes(body).size());
        assertSame(inner, DOMUtil.findGroup(document, inner.getName()));
        assertNull(DOMUtil.findGroup(document, "no such group"));

        // A header created in the inner section belongs to it and is also listed by the enclosing
        // outer section, as is the detail band, whose grouping container is now the inner section.
        GroupingBandsContainerImpl headers = (GroupingBandsContainerImpl) innerSection.getHeaderBand();
        GroupingBand header = headers.createBand();
        assertSame(innerSection, header.getGroupingContainer());
        assertTrue(innerSection.getBands().contains(header));
        assertTrue(innerSection.getBands().contains(detail));
        assertSame(innerSection, ((DataSection) detail).getGroupingContainer());
        assertTrue(outerSection.getBands().contains(header));

        // Groups added to and removed from the document's group list fire ADD_GROUP and
        // REMOVE_GROUP on the document's property listener.
        document.getGroups().remove(inner);
        assertEquals("[ADD_GROUP, ADD_GROUP, REMOVE_GROUP]", events.keys.toString());
    }

    @Test
    public void emptyMultiBandContainersWithTheBranchFlagSet() {
        ReportBody body = document().getBody();
        SimpleGroupedDataSection section = new SimpleGroupedDataSection(body, new Group(new JasperExpression("java.lang.String", "$F{a}")));
        body.setDetails(section);
        // Style.branchFlag is static and shared by every test in the run, so its previous value is
        // saved here and restored in finally even when the assertion fails.
        int flag = Style.branchFlag;
        Style.branchFlag = 1;
        try {
            // the flag adds the containers themselves; their empty band lists must not be read past the end
            assertEquals(Arrays.asList(section.getHeaderBand(), firstDetailBand(body), section.getFooterBand()), new ArrayList<Band>(section.getBands()));
        } finally {
            Style.branchFlag = flag;
        }
    }

    @Test
    public void groupFlagsKeepTheirOwnValueAndEvent() {
        // Each flag setter fires its own event key, and clearing two of the flags leaves the other
        // two set.
        Group group = new Group(new JasperExpression("java.lang.String", "$F{a}"));
        Heard events = new Heard(IGroup.Properties.values());
        group.addPropertyListener(events);
        group.setStartNewPage(true);
        group.setStartNewColumn(true);
        group.setResetPageNumber(true);
        group.setReprintHeaderOnEachPage(true);
        assertEquals("[START_FROM_NEW_PAGE, START_FROM_NEW_COLUMN, RESET_PAGE_NUMBER, PRINT_HEADER_ON_EACH_PAGE]",
            events.keys.toString());
        group.setStartNewColumn(false);
        group.setReprintHeaderOnEachPage(false);
        assertTrue(group.isStartNewPage());
        assertFalse(group.isStartNewColumn());
        assertTrue(group.isResetPageNumber());
        assertFalse(group.isReprintHeaderOnEachPage());
    }

    // job 7
    @Test
    public void stylesReachTheDocumentAndTheirChildren() {
        ReportDocument document = document();
        Events events = new Events();
        document.addListener(events);
        Heard docEvents = new Heard(Style.Properties.values());
        ((PropertyElement) document).addPropertyListener(docEvents);
        Style parent = new Style();
        parent.setName("parent");
        Style child = new Style();
        child.setName("child");
        document.addStyle(parent);
        document.addStyle(child);
        child.setParent(parent);
        // Adding two styles and linking them yields two int-keyed events on the document, both
        // with the same key.
        assertEquals("[43, 43]", events.keys.toString());

        Heard childEvents = new Heard(Style.Properties.values());
        child.addPropertyListener(childEvents);
        // A pattern set on the parent reaches the child's listener with the new value and is also
        // reported to the document's enum-keyed listener.
        parent.setPattern("#0.00");
        assertEquals("[STYLE_PATTERN]", childEvents.keys.toString());
        assertEquals("#0.00", childEvents.values.get(0));
        assertTrue(docEvents.keys.contains(Style.Properties.STYLE_PATTERN));

        // Marking a style as default makes it the document's default style.
        child.setStyleDefault(true);
        assertSame(child, document.getDefaultStyle());
        // Removing the parent style clears the child's parent link and leaves only the child in
        // the document.
        document.removeStyle(parent);
        assertNull(child.getParent());
        assertEquals(Arrays.asList(child), Arrays.asList(document.getStyles()));
    }

    @Test
    public void conditionalStylesAndTemplates() {
        Style style = new Style();
        Heard events = new Heard(Style.Properties.values());
        style.addPropertyListener(events);
        ConditionalStyle conditional = new ConditionalStyle();
        // Adding a conditional style sets its parent and removing it clears the parent again; each
        // step fires a CONDITIONAL_STYLE event.
        style.addConditionalStyle(conditional);
        assertSame(style, conditional.getParent());
        style.removeConditionalStyle(conditional);
        assertNull(conditional.getParent());
        assertEquals(0, style.getConditionalStyles().length);
        assertEquals("[CONDITIONAL_STYLE, CONDITIONAL_STYLE]", events.keys.toString());

        ReportDocument document = document();
        Events docEvents = new Events();
        document.addListener(docEvents);
        // Style templates are listed in the order they were added, and each add or remove fires
        // one int-keyed event, both with the same key.
        StyleTemplate template = new StyleTemplate(new JasperExpression("java.lang.String", "\"a.jrtx\""));
        document.addStyleTemplate(template);
        assertEquals(Arrays.asList(template), document.getStyleTemplates());
        document.removeStyleTemplate(template);
        assertTrue(document.getStyleTemplates().isEmpty());
        assertEquals("[130, 130]", docEvents.keys.toString());
    }
}
