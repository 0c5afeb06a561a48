/*
 * Tests guides on the document's horizontal ruler, a band's ruler and the vertical ruler. A guide
 * holds elements by one edge and moves them when it moves, and the tests check the events
 * listeners receive. Each ruler returns a single guide per position, and removed listeners receive
 * nothing. The vertical ruler's size is the sum of the band heights, and it places a page position
 * in the band beneath it. Events turns each listener callback into a string in arrival order, so a
 * test can compare the whole sequence with one assertEquals.
 */
package com.syvovik.model.structure.impl;

import static com.syvovik.model.structure.impl.BasicElementsTest.document;
import static com.syvovik.model.structure.impl.BasicElementsTest.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvovik.model.Util;
import com.syvovik.model.structure.*;
import com.syvovik.model.structure.basic.StaticText;
import com.syvovik.model.structure.rulers.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class RulersTest {

    /**
     * Records each callback as a string. guideAdded writes the guide's position at creation and
     * guideMoved writes the position it left, so "added 20" and then "moved from 20" trace one
     * guide's life.
     */
    static final class Events implements RulerListener {
        final List<String> heard = new ArrayList<String>();

        public void guideAdded(Ruler ruler, Guide guide) { heard.add("added " + guide.getPosition()); }
        public void guideMoved(Guide guide, Length oldPos) { heard.add("moved from " + oldPos); }
        public void elementAddedToGuide(Guide guide, MovableReportElement elem) { heard.add("element"); }
    }

    /**
     * The asserts below rely on this placement: x is 10, and the bottom edge is at 20 (y 12 plus
     * height 8).
     */
    private final StaticText text = place(new BasicReportElementFactoryImpl().createStaticText(), 10, 12, 20, 8);

    // job 6
    @Test
    public void guidesOnTheDocumentRulerAndABandRulerHoldAndMoveTheirElements() {
        ReportDocument document = document();
        HorizontalRuler horizontal = document.getHorizontalRuler();
        Events documentEvents = new Events();
        horizontal.addRulerListener(documentEvents);
        // Asking for a position with no guide creates one, and the listener hears "added 10".
        Guide left = horizontal.getGuide(new Length(10));
        assertTrue(left.isEmpty());
        // Aligning by the left edge makes this guide the element's primary guide.
        left.addElementAligned(text, RectangleEdge.LEFT);
        assertFalse(left.isEmpty());
        assertSame(left, text.getPrimaryGuide());
        assertEquals(RectangleEdge.LEFT, left.getEdgeOf(text));

        Band title = document.getTitleBand();
        title.add(text);
        BandRuler bandRuler = title.getRuler();
        assertSame(title, bandRuler.getReportElement());
        assertEquals(title.getHeight(), bandRuler.getSize());
        Events events = new Events();
        bandRuler.addRulerListener(events);
        Guide bottom = bandRuler.getGuide(new Length(20));
        assertTrue(bottom.isEmpty());
        // Aligning by the bottom edge makes this guide the secondary guide, while the left guide
        // stays primary.
        bottom.addElementAligned(text, RectangleEdge.BOTTOM);
        assertFalse(bottom.isEmpty());
        assertSame(bottom, text.getSecondaryGuide());
        // Moving the guide from 20 to 25 shifts the element so its bottom edge follows: y goes
        // from 12 to 17 and x stays 10.
        bottom.setPosition(new Length(25));
        assertEquals(new Length(25), bottom.getPosition());
        assertEquals(new Length(17), text.getY());
        assertEquals(new Length(10), text.getX());
        assertEquals(Collections.singletonList(text), bottom.getElements());
        // Events arrive in the order the guide was created, received an element and moved.
        assertEquals(Arrays.asList("added 20", "element", "moved from 20"), events.heard);

        // Clearing detaches the element but leaves the guide on the ruler, and it fires no event,
        // so the count stays at 3.
        bottom.clearElements();
        assertTrue(bottom.isEmpty());
        assertNull(text.getSecondaryGuide());
        assertEquals(Collections.singletonList(bottom), bandRuler.getGuides());
        assertEquals(3, events.heard.size());

        // Moving the primary guide from 10 to 4 moves x to 4 and leaves y at the 17 set by the
        // other guide.
        left.setPosition(new Length(4));
        assertEquals(new Length(4), text.getX());
        assertEquals(new Length(17), text.getY());
        assertEquals(Arrays.asList("added 10", "element", "moved from 10"), documentEvents.heard);
        left.removeElement(text);
        assertTrue(left.isEmpty());
        assertNull(text.getPrimaryGuide());
    }

    @Test
    public void aPositionHasOneGuide() {
        ReportDocument document = document();
        // Both kinds of ruler must keep the same one-guide-per-position rule.
        for (Ruler ruler : new Ruler[] {document.getHorizontalRuler(), document.getTitleBand().getRuler()}) {
            Guide guide = ruler.getGuide(new Length(15));
            // A second lookup at the same position returns the existing guide instead of adding a
            // duplicate.
            assertSame(guide, ruler.getGuide(new Length(15)));
            assertEquals(1, ruler.getGuides().size());
        }
    }

    @Test
    public void removedListenersHearNothing() {
        ReportDocument document = document();
        HorizontalRuler horizontal = document.getHorizontalRuler();
        BandRuler bandRuler = document.getTitleBand().getRuler();
        Events events = new Events();
        bandRuler.addRulerListener(events);
        horizontal.addRulerListener(events);
        // The listener is removed from both rulers before any guide is created or moved, so
        // neither change may be heard.
        bandRuler.removeListener(events);
        horizontal.removeListener(events);
        bandRuler.getGuide(new Length(3));
        horizontal.getGuide(new Length(3)).setPosition(new Length(4));
        assertEquals(Collections.emptyList(), events.heard);
    }

    @Test
    public void theVerticalRulerSpansTheBandsAndTheBody() {
        // The tabular template supplies a document that already has a set of bands.
        ReportDocument document = new TabularReportTemplateFactory().createTemplate(null, "t").getDocument();
        Ruler vertical = document.getVerticalRuler();
        // the bands from the top of the page down, each once
        List<Band> bands = new ArrayList<Band>();
        Util.collectBands(document, bands);
        bands.addAll(document.getBody().getBands());
        Util.collectOtherBands(document, bands);
        // Collecting title-side, body and other bands can list a band twice. The linked set keeps
        // each band once, in the order it was first met.
        Set<Band> distinct = new LinkedHashSet<Band>(bands);
        int top = document.getPrintMargins().getTopMargin().getValue();
        int sum = 0;
        int abovePageFooter = 0;
        // sum adds band heights from the top down. abovePageFooter keeps the running sum taken
        // just before the page footer band is added.
        for (Band band : distinct) {
            if (band == document.getPageFooterBand()) {
                abovePageFooter = sum;
            }
            sum += band.getHeight().getValue();
        }
        // The ruler's size is the total band height. The top margin is not part of it.
        assertEquals(new Length(sum), vertical.getSize());
        // A page position 5 below the top margin falls 5 into the first band, and the guide
        // reports that band-relative 5.
        Guide guide = vertical.getGuide(new Length(top + 5));
        assertEquals(new Length(5), guide.getPosition());
        // The guide lives on the title band's ruler, which places the title band first from the
        // top.
        assertTrue(document.getTitleBand().getRuler().getGuides().contains(guide));
        // Adding the heights above the page footer plus 5 lands 5 inside that band, so its ruler
        // must own the guide.
        guide = vertical.getGuide(new Length(top + abovePageFooter + 5));
        assertTrue(document.getPageFooterBand().getRuler().getGuides().contains(guide));
    }
}
