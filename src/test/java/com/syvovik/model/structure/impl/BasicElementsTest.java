/*
 * Tests for the basic report elements made by BasicReportElementFactoryImpl and for the containers
 * that hold them. The elements covered are static text, text field, image, line, rectangle,
 * ellipse, frame, subreport and break. The nested Heard listener and ContainerEvents record what
 * elements and containers publish. The static helpers attach a listener, set all four bounds in
 * one call, and build a fresh document. The tests are grouped under job markers: placement and
 * copying, position and size, text formatting, box padding and pens, and hyperlinks, anchors and
 * image settings.
 */
package com.syvovik.model.structure.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.*;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.basic.*;
import com.syvovik.model.structure.enums.*;
import com.syvovik.model.structure.link.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class BasicElementsTest {

    /**
     * The field is typed as the factory interface, so the tests use only what that interface
     * offers.
     */
    private final BasicReportElementFactory factory = new BasicReportElementFactoryImpl();

    /** Records the enum keys a property element publishes. */
    public static final class Heard extends PropertyListener {
        /**
         * Both lists are appended together on each event, so index i in keys and index i in values
         * describe the same change.
         */
        public final List<Enum<?>> keys = new ArrayList<Enum<?>>();
        public final List<Object> values = new ArrayList<Object>();

        public Heard(Enum<?>... keys) {
            // The tests rely on these keys to limit which changes reach onEnumChange.
            super(keys);
        }

        @Override
        public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
            keys.add(key);
            values.add(newValue);
        }
    }

    /**
     * Records one word per container callback, in call order, so a test can compare the whole
     * sequence. The key and value passed to elementChanged are not recorded.
     */
    static final class ContainerEvents implements IReportElementContainerListener {
        final List<String> heard = new ArrayList<String>();

        public void elementAdded(IReportElementContainer c, ReportElement e) { heard.add("added"); }
        public void elementRemoved(IReportElementContainer c, ReportElement e) { heard.add("removed"); }
        public void elementChanged(IReportElementContainer c, ReportElement e, int key, Object v) { heard.add("changed"); }
        public void elementReordered(IReportElementContainer c, ReportElement e) { heard.add("reordered"); }
    }

    /**
     * The element must implement IPropertyElement, or this cast throws ClassCastException.
     */
    static void listen(Object element, PropertyListener listener) {
        ((IPropertyElement) element).addPropertyListener(listener);
    }

    /**
     * Sets X, then Y, then width, then height. A listener therefore hears two LOCATION events
     * followed by two SIZE events. The element is returned with the type it was passed in, so
     * calls can be chained.
     */
    static <T extends ResizableReportElement> T place(T element, int x, int y, int width, int height) {
        element.setX(new Length(x));
        element.setY(new Length(y));
        element.setWidth(new Length(width));
        element.setHeight(new Length(height));
        return element;
    }

    /**
     * Each call builds a new template, so no two tests share a document.
     */
    static ReportDocument document() {
        return EmptyReportTemplateFactory.createTemplate("t", "T").getDocument();
    }

    /**
     * Returns new elements on every call, with the break last.
     */
    private ResizableReportElement[] everyKind() {
        return new ResizableReportElement[] {factory.createStaticText(), factory.createTextField(),
            factory.createImage(), factory.createLine(), factory.createRectangle(), factory.createEllipse(),
            factory.createFrame(), factory.createSubreport(), factory.createBreak()};
    }

    // job 1
    @Test
    public void eachKindIsPlacedInABandAndCopiedWithItsBounds() {
        Band band = document().getTitleBand();
        ResizableReportElement[] all = everyKind();
        for (int i = 0; i < all.length; i++) {
            // Each element gets bounds offset by its index. For example, i = 2 gives 12, 22, 32,
            // 42, so a copy that carried another element's values would fail.
            ResizableReportElement element = place(all[i], 10 + i, 20 + i, 30 + i, 40 + i);
            band.add(element);
            assertSame(band, element.getContainer());
            // Elements are appended to the same band in order, so the index of each equals i.
            assertEquals(i, band.indexOf(element));
            ChildReportElement copy = element.copy();
            // The copy keeps the concrete class. The simple class name labels any failing
            // assertion.
            assertSame(element.getClass(), copy.getClass());
            String kind = element.getClass().getSimpleName();
            assertEquals(kind, element.getX(), copy.getX());
            assertEquals(kind, element.getY(), copy.getY());
            assertEquals(kind, element.getWidth(), copy.getWidth());
            assertEquals(kind, element.getHeight(), copy.getHeight());
        }
    }

    @Test
    public void containersHearAddInsertReorderChangeAndRemove() {
        Frame frame = factory.createFrame();
        // The same sequence runs on a band and on a frame, each with its own recorder.
        for (IReportElementContainer container : new IReportElementContainer[] {document().getTitleBand(), frame}) {
            ContainerEvents events = new ContainerEvents();
            container.addListener(events);
            StaticText a = factory.createStaticText();
            Line b = factory.createLine();
            container.add(a);
            // Inserting at index 0 is heard as "added", just like add, and puts b ahead of a.
            container.insert(b, 0);
            assertEquals(Arrays.asList(b, a), container.getElements());
            // Moving a to index 0 with replace is heard as "reordered".
            container.replace(a, 0);
            assertEquals(0, container.indexOf(a));
            // A property change on a child reaches the container as "changed".
            a.setText("x");
            container.remove(b);
            // Removing an element clears its container.
            assertNull(b.getContainer());
            assertEquals(Collections.singletonList(a), container.getElements());
            assertEquals(container.getClass().getSimpleName(),
                Arrays.asList("added", "added", "reordered", "changed", "removed"), events.heard);
        }
    }

    @Test
    public void copiesKeepContentAndFrameChildren() {
        Frame frame = place(factory.createFrame(), 1, 2, 100, 50);
        StaticText text = place(factory.createStaticText(), 3, 4, 20, 10);
        text.setText("hello");
        frame.add(text);
        Frame copy = (Frame) frame.copy();
        StaticText child = (StaticText) copy.getElements().get(0);
        assertNotSame(text, child);
        assertEquals("hello", child.getText());
        assertEquals(new Length(3), child.getX());
        // The copied child belongs to the copied frame, and its changes reach listeners on the
        // copy.
        assertSame(copy, child.getContainer());
        ContainerEvents events = new ContainerEvents();
        copy.addListener(events);
        child.setText("changed");
        assertEquals(Collections.singletonList("changed"), events.heard);
        // the colours stored under min/max height travel with the copy
        text.setMinHeight(new NumberValue<Integer>(7, false));
        // The minimum height value of 7 survives the copy.
        assertEquals(Integer.valueOf(7), text.copy().getMinHeight().getValue());
    }

    @Test
    public void copyingLeavesTheSharedFlagsAlone() {
        StaticText text = place(factory.createStaticText(), 1, 1, 5, 5);
        TextField field = place(factory.createTextField(), 1, 1, 5, 5);
        // The three static values are read before anything changes, so the finally block can put
        // them back even when an assertion fails. Other tests then see the original values.
        boolean toggled = com.syvovik.model.basic.PropertyElement.toggled;
        int branch = Style.branchFlag;
        int links = Hyperlink.instanceCount;
        try {
            com.syvovik.model.basic.PropertyElement.toggled = true;
            // With the toggle set, copying a static text must leave Style.branchFlag unchanged.
            text.copy();
            assertEquals(branch, Style.branchFlag);
            com.syvovik.model.basic.PropertyElement.toggled = false;
            Hyperlink.instanceCount = 1; // as counted by an earlier hyperlink
            // Copying a text field with the toggle cleared must leave it cleared.
            field.copy();
            assertEquals(false, com.syvovik.model.basic.PropertyElement.toggled);
        } finally {
            com.syvovik.model.basic.PropertyElement.toggled = toggled;
            Style.branchFlag = branch;
            Hyperlink.instanceCount = links;
        }
    }

    @Test
    public void elementGroupCopyOwnsAndHearsItsChildren() {
        ReportDocument document = document();
        // The group is given the title band as its container and the document it belongs to.
        ElementGroup group = new ElementGroup(document.getTitleBand(), document);
        group.add(place(factory.createStaticText(), 1, 1, 5, 5));
        // Element groups follow the same rule as frames: the copy owns copies of the children and
        // hears their changes.
        ElementGroup copy = (ElementGroup) group.copy();
        StaticText child = (StaticText) copy.getElements().get(0);
        assertSame(copy, child.getContainer());
        ContainerEvents events = new ContainerEvents();
        copy.addListener(events);
        child.setText("y");
        assertEquals(Collections.singletonList("changed"), events.heard);
    }

    @Test
    public void frameCopyHoldsCopiesOfItsElementGroups() {
        ReportDocument document = document();
        Frame frame = place(factory.createFrame(), 1, 2, 100, 50);
        document.getTitleBand().add(frame);
        // The frame holds one group. That group holds a static text, a text field and an inner
        // group with a line.
        ElementGroup group = new ElementGroup(frame, document);
        frame.add(group);
        group.add(factory.createStaticText());
        group.add(factory.createTextField());
        ElementGroup inner = new ElementGroup(group, document);
        group.add(inner);
        inner.add(factory.createLine());
        Frame copy = (Frame) frame.copy();
        // Copying the frame leaves the original frame's container untouched.
        assertSame(document.getTitleBand(), frame.getContainer());
        ElementGroup groupCopy = (ElementGroup) copy.getElements().get(0);
        assertNotSame(group, groupCopy);
        // The group copy keeps its three entries in their original order, so index 2 is the inner
        // group's copy.
        assertEquals(3, groupCopy.getElements().size());
        ChildReportElement text = (ChildReportElement) groupCopy.getElements().get(0);
        assertNotSame(group.getElements().get(0), text);
        assertSame(groupCopy, text.getContainer());
        ElementGroup innerCopy = (ElementGroup) groupCopy.getElements().get(2);
        assertNotSame(inner, innerCopy);
        assertEquals(1, innerCopy.getElements().size());
    }

    // job 2
    @Test
    public void positionAndSizeReadBackAndFire() {
        for (ResizableReportElement element : everyKind()) {
            // The break is skipped because its x and height do not take the values set (see the
            // break test).
            if (element instanceof Break) {
                continue;
            }
            Heard heard = new Heard(MovableReportElement.Properties.LOCATION, ResizableReportElement.Properties.SIZE);
            listen(element, heard);
            place(element, 11, 22, 33, 44);
            String kind = element.getClass().getSimpleName();
            assertEquals(kind, Arrays.asList(11, 22, 33, 44), Arrays.asList(element.getX().getValue(),
                element.getY().getValue(), element.getWidth().getValue(), element.getHeight().getValue()));
            // The expected order is the order in which place calls the setters.
            assertEquals(kind, Arrays.<Enum<?>>asList(MovableReportElement.Properties.LOCATION,
                MovableReportElement.Properties.LOCATION, ResizableReportElement.Properties.SIZE,
                ResizableReportElement.Properties.SIZE), heard.keys);
        }
    }

    @Test
    public void sizeBelowOneIsClampedAndUnsetSizeUsesTheDefault() {
        TextField field = factory.createTextField();
        // A text field whose size was never set reports the class defaults.
        assertEquals(TextField.DEFAULT_WIDTH, field.getWidth());
        assertEquals(TextField.DEFAULT_HEIGHT, field.getHeight());
        // Zero and a negative height both come back as Length.MINIMUM.
        field.setWidth(new Length(0));
        field.setHeight(new Length(-3));
        assertEquals(Length.MINIMUM, field.getWidth());
        assertEquals(Length.MINIMUM, field.getHeight());
    }

    @Test
    public void lineEndsFollowItsBoundsAndDirection() {
        Line line = place(factory.createLine(), 10, 20, 30, 40);
        Heard heard = new Heard(Line.Properties.LINE_DIRECTION);
        listen(line, heard);
        // With bounds 10, 20, 30, 40, the start point is x + width - 1 = 39 and y + height - 1 =
        // 59. The end point is the top-left corner at (10, 20), which matches the default TOP_DOWN
        // direction.
        assertPoint(39, 59, line.getStartPoint());
        assertPoint(10, 20, line.getEndPoint());
        try {
            // A null direction is rejected with IllegalArgumentException. The direction stays
            // TOP_DOWN and no event fires.
            line.setDirection(null);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals(LineDirection.TOP_DOWN, line.getDirection());
        }
        assertEquals(0, heard.keys.size());
    }

    @Test
    public void breakHasFixedXAndHeightAndFollowsY() {
        Break pageBreak = place(factory.createBreak(), 10, 20, 30, 40);
        // The break keeps y = 20 but its x is 0, although place asked for 10. Its bottom right is
        // (30, 21): the width of 30 is kept, and the bottom sits one unit below y instead of the
        // 40 requested.
        assertPoint(0, 20, pageBreak.getLocation());
        assertPoint(30, 21, pageBreak.getBottomRight());
        Heard heard = new Heard(MovableReportElement.Properties.LOCATION, ResizableReportElement.Properties.SIZE,
            Break.Properties.BREAK_TYPE);
        listen(pageBreak, heard);
        pageBreak.setX(new Length(5));
        pageBreak.setHeight(new Length(9));
        pageBreak.setBreakType(BreakType.COLUMN);
        // The new values the listener receives are the requested x of 5 and height of 9, followed
        // by the break type.
        assertEquals(Arrays.<Object>asList(5, 9, BreakType.COLUMN), heard.values);
        // The copy keeps the break type.
        assertEquals(BreakType.COLUMN, ((Break) pageBreak.copy()).getBreakType());
    }

    @Test
    public void bandHeightsFollowTheChildBounds() {
        final ReportDocument document = document();
        // A minimal band stub with layout mode 3. Its other methods return fixed values the test
        // does not use.
        AbstractBand stacked = new AbstractBand() {
            @Override public int getLayoutMode() { return 3; }
            public int getType() { return 0; }
            public ReportDocument getDocument() { return document; }
            public String getIdentifier() { return ""; }
            public Details getDetails(Expression expression) { return null; }
        };
        stacked.add(place(factory.createRectangle(), 5, 30, 10, 20));
        stacked.add(place(factory.createEllipse(), 40, 10, 10, 15));
        // The rectangle spans y 30 to 50 and the ellipse spans y 10 to 25. The grow height of 50
        // is the lowest bottom edge, not the sum of the heights (35) nor the vertical span (40).
        assertEquals(new Length(50), stacked.computeGrowHeight());
    }

    static void assertPoint(int x, int y, Point point) {
        // Comparing both coordinates as one list shows x and y together when the assertion fails.
        assertEquals(Arrays.asList(x, y), Arrays.asList(point.getX().getValue(), point.getY().getValue()));
    }

    // job 3
    @Test
    public void textFormattingReachesTheElement() {
        // Both text kinds must publish the same font and text keys.
        for (TextElement text : new TextElement[] {factory.createStaticText(), factory.createTextField()}) {
            Heard heard = new Heard(IFont.Properties.FONT_BOLD, IFont.Properties.FONT_SIZE, IFont.Properties.FONT_NAME,
                ITextFont.Properties.REPORT_FONT, TextElement.Properties.HORIZONTAL_ALIGNMENT,
                TextElement.Properties.VERTICAL_ALIGNMENT, TextElement.Properties.LINE_SPACING,
                TextElement.Properties.MARKUP, TextElement.Properties.ROTATION);
            listen(text, heard);
            ITextFont font = text.getFont();
            font.setBold(new BooleanValue(true, true));
            font.setFontSize(new NumberValue<Integer>(12, true));
            font.setFontName(new StringPropertyValue("Serif", true));
            font.setReportFont(new ReportFont());
            text.setHorizontalAlignment(new EnumValue<HorizontalAlignment>(HorizontalAlignment.CENTER, false));
            text.setVerticalAlignment(new EnumValue<VerticalAlignment>(VerticalAlignment.MIDDLE, false));
            text.setLineSpacing(new EnumValue<LineSpacing>(LineSpacing.DOUBLE, false));
            text.setTextMarkup(new EnumValue<TextMarkup>(TextMarkup.HTML, false));
            text.setTextRotation(new EnumValue<TextRotation>(TextRotation.LEFT, false));
            // Nine setters yield nine events, so each change is heard exactly once on the element.
            assertEquals(9, heard.keys.size());
        }
    }

    @Test
    public void paragraphIndentsAndTabStopsAreHeardAndCopied() {
        StaticText text = place(factory.createStaticText(), 0, 0, 10, 10);
        Paragraph paragraph = text.getParagraph();
        // Only RIGHT_INDENT is subscribed, so the left indent change is not recorded.
        Heard heard = new Heard(Paragraph.Properties.RIGHT_INDENT);
        listen(text, heard);
        paragraph.setRightIndent(4);
        paragraph.setLeftIndent(3);
        // This second listener takes the tab stop list's keys.
        Heard stops = new Heard(com.syvovik.model.structure.IListContainer.Properties.values());
        listen(text, stops);
        paragraph.getTabStops().add(new TabStop(20, null));
        // Inserting at index 0 puts the stop at 10 ahead of the stop at 20.
        paragraph.getTabStops().insert(0, new TabStop(10, null));
        assertEquals(Collections.singletonList(4), heard.values);
        // The copy is taken before the removals, and it holds both tab stops and both indents.
        Paragraph copied = ((TextElement) text.copy()).getParagraph();
        assertEquals(2, copied.getTabStops().size());
        assertEquals(10, copied.getTabStops().get(0).getPosition());
        assertEquals(Integer.valueOf(3), copied.getLeftIndent());
        assertEquals(4, copied.getRightIndent());
        paragraph.getTabStops().remove(paragraph.getTabStops().get(0));
        paragraph.getTabStops().clear();
        // Add, insert, remove and clear each publish one list event.
        assertEquals(4, stops.keys.size());
        // Clearing the original's tab stops leaves the copy's list untouched.
        assertEquals(2, copied.getTabStops().size());
    }

    // job 4
    @Test
    public void paddingOnEachSideReachesTheBoxAndTheElement() {
        StaticText text = factory.createStaticText();
        IBox box = text.getBox();
        Heard heard = new Heard(IBox.Properties.values());
        listen(text, heard);
        box.setLeftPadding(new NumberValue<Integer>(1, true));
        box.setBottomPadding(new NumberValue<Integer>(2, true));
        box.setTopPadding(new NumberValue<Integer>(3, true));
        box.setRightPadding(new NumberValue<Integer>(4, true));
        box.setPadding(new NumberValue<Integer>(5, true));
        // Each side setter fires its own key, and setPadding fires PADDING, in call order.
        assertEquals(Arrays.<Enum<?>>asList(IBox.Properties.LEFT_PADDING, IBox.Properties.BOTTOM_PADDING,
            IBox.Properties.TOP_PADDING, IBox.Properties.RIGHT_PADDING, IBox.Properties.PADDING), heard.keys);
        // Each side keeps its own value after the general padding of 5 is set.
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(box.getLeftPadding().getValue(),
            box.getBottomPadding().getValue(), box.getTopPadding().getValue(), box.getRightPadding().getValue()));
        // The Box copy constructor carries over the side paddings.
        IBox copied = new Box(box);
        assertEquals(Integer.valueOf(1), copied.getLeftPadding().getValue());
        assertEquals(Integer.valueOf(2), copied.getBottomPadding().getValue());
    }

    @Test
    public void penChangesReachBoxesAndElements() {
        Image image = place(factory.createImage(), 0, 0, 10, 10);
        Frame frame = factory.createFrame();
        StaticText text = factory.createStaticText();
        Heard imageHeard = new Heard(Pen.Properties.WIDTH), frameHeard = new Heard(Pen.Properties.WIDTH),
            textHeard = new Heard(Pen.Properties.WIDTH);
        listen(image, imageHeard);
        listen(frame, frameHeard);
        listen(text, textHeard);
        image.getPen().setWidth(new NumberValue<Float>(1f, true));
        image.getBox().getLeftPen().setWidth(new NumberValue<Float>(2f, true));
        frame.getBox().getTopPen().setWidth(new NumberValue<Float>(3f, true));
        text.getBox().getPen().setWidth(new NumberValue<Float>(4f, true));
        // The image hears its own pen and its box's left pen, giving two events. The frame hears
        // its box's top pen and the text hears its box pen, one event each.
        assertEquals(Arrays.asList(2, 1, 1), Arrays.asList(imageHeard.keys.size(), frameHeard.keys.size(), textHeard.keys.size()));
        // The image copy keeps its own pen width of 1, not the box pen width of 2.
        assertEquals(Float.valueOf(1f), ((Image) image.copy()).getPen().getWidth().getValue());
    }

    // job 5
    @Test
    public void hyperlinksAndAnchorsOfTextFieldsAndImages() {
        // Text fields and images both hold a hyperlink and an anchor.
        for (ResizableReportElement element : new ResizableReportElement[] {factory.createTextField(), factory.createImage()}) {
            place(element, 0, 0, 10, 10);
            IHyperlink link = ((IHyperlinkContainer) element).getHyperlink();
            Heard heard = new Heard(IHyperlink.Properties.values());
            listen(element, heard);
            link.setCustomType("custom");
            link.setReferenceExpression(JasperExpression.fromSource("ref"));
            link.setAnchorExpression(JasperExpression.fromSource("anchor"));
            link.setPageExpression(JasperExpression.fromSource("page"));
            link.setTooltipExpression(JasperExpression.fromSource("tip"));
            HyperlinkParameter parameter = new HyperlinkParameterImpl();
            // This listener sits on the parameter itself, so it hears the name and expression
            // changes as two events.
            Heard parameterHeard = new Heard(HyperlinkParameter.Properties.values());
            parameter.addPropertyListener(parameterHeard);
            parameter.setName("p");
            parameter.setExpression(JasperExpression.fromSource("1"));
            assertEquals(2, parameterHeard.keys.size());
            // Setting the whole parameter list fires a single HYPERLINK_PARAMETERS event. The six
            // setters produce six keys in call order.
            link.setParameters(new ArrayList<HyperlinkParameter>(Collections.singletonList(parameter)));
            assertEquals(Arrays.<Enum<?>>asList(IHyperlink.Properties.HYPERLINK_CUSTOM_TYPE,
                IHyperlink.Properties.HYPERLINK_REFERENCE_EXPRESSION,
                IHyperlink.Properties.HYPERLINK_ANCHOR_EXPRESSION, IHyperlink.Properties.HYPERLINK_PAGE_EXPRESSION,
                IHyperlink.Properties.HYPERLINK_TOOLTIP_EXPRESSION, IHyperlink.Properties.HYPERLINK_PARAMETERS),
                heard.keys);

            Anchor anchor = (Anchor) ((IAnchorContainer) element).getAnchor();
            Heard anchorHeard = new Heard(IAnchor.Properties.values());
            // A second listener is added to the same element and records only anchor keys.
            listen(element, anchorHeard);
            anchor.setNameExpression(JasperExpression.fromSource("name"));
            anchor.setBookmarkLevel(2);
            assertEquals(2, anchorHeard.keys.size());

            // The copy carries the parameter name, the reference expression text and the bookmark
            // level.
            ChildReportElement copy = element.copy();
            IHyperlink copiedLink = ((IHyperlinkContainer) copy).getHyperlink();
            assertEquals("p", copiedLink.getParameters().get(0).getName());
            assertEquals("ref", copiedLink.getReferenceExpression().getText());
            assertEquals(2, ((IAnchorContainer) copy).getAnchor().getBookmarkLevel());
        }
    }

    @Test
    public void imageSettingsReachTheImage() {
        Image image = factory.createImage();
        Heard heard = new Heard(Image.Properties.values());
        listen(image, heard);
        image.setScaleImage(new EnumValue<ScaleImage>(ScaleImage.FILL_FRAME, false));
        image.setHorizontalAlignment(new EnumValue<HorizontalAlignment>(HorizontalAlignment.RIGHT, false));
        image.setVerticalAlignment(new EnumValue<VerticalAlignment>(VerticalAlignment.BOTTOM, false));
        image.setOnErrorType(new EnumValue<ImageOnErrorType>(ImageOnErrorType.ICON, false));
        image.setImageExpression(JasperExpression.fromSource("logo"));
        // The keys are counted as a set, so the five setters must produce five distinct keys,
        // whatever the number or order of the events.
        assertEquals(5, new HashSet<Enum<?>>(heard.keys).size());
    }
}
