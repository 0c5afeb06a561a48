/*
 * Tests small helpers of the model. They cover Length parsing, unit conversion, formatting and
 * arithmetic; the element-kind predicates; string, array and set utilities; value wrappers and
 * EnumValue equality; identifier rules; and locale-dependent formats. Each test builds its inputs
 * directly and checks exact results. The locale test changes shared static formats and restores
 * the default locale in a finally block.
 */
package com.syvovik.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syvovik.model.common.*;
import com.syvovik.model.common.conditionals.*;
import com.syvovik.model.i18n.I18nUtil;
import com.syvovik.model.structure.*;
import com.syvovik.model.structure.base.EmptyReportTemplateFactory;
import com.syvovik.model.structure.basic.BasicReportElementFactory;
import com.syvovik.model.structure.enums.EnumValue;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;
import com.syvovik.model.util.ObjectWrapper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

import org.junit.Test;

public class HelpersTest {

    // job 7
    @Test
    public void lengthsParseConvertFormatAndCombine() {
        // One inch parses to 72 units, so 10 mm is 10 / 25.4 * 72 ≈ 28.35, stored as 28, and 2.5
        // pixels rounds to 3.
        assertEquals(new Length(72), Length.parse("1", Length.UNIT_INCH));
        assertEquals(new Length(28), Length.parse("10", Length.UNIT_MM));
        assertEquals(new Length(3), Length.parse("2.5", Length.UNIT_PIXEL));
        try {
            Length.parse("wide", Length.UNIT_PIXEL);
            fail();
        } catch (NumberFormatException expected) {
            // the text is no number
        }
        Length length = new Length(100);
        assertEquals(100 / 72f, length.inUnit(Length.UNIT_INCH), 1e-6);
        // 100 units are 100 / 72 ≈ 1.3889 inches, shown with two decimals as 1.39; in millimetres
        // 100 / 72 * 25.4 ≈ 35.28 is shown as 35.
        assertEquals("1.39", length.format(Length.UNIT_INCH));
        assertEquals("35", length.format(Length.UNIT_MM));
        assertEquals("100", length.format(Length.UNIT_PIXEL));
        try {
            length.format(9);
            fail();
        } catch (IllegalArgumentException expected) {
            // no such unit
        }
        assertEquals(new Length(108), length.add(new Length(8)));
        assertEquals(new Length(92), length.subtract(new Length(8)));
        Length small = new Length(5);
        // max and min accept their arguments in either order, and max returns the non-null
        // argument when the other is null.
        assertEquals(length, Length.max(small, length));
        assertEquals(length, Length.max(length, small));
        assertEquals(small, Length.max(null, small));
        assertEquals(small, Length.max(small, null));
        assertEquals(small, Length.min(length, small));
    }

    // job 8
    @Test
    public void eachPredicateMatchesItsKindAndNotAnother() {
        BasicReportElementFactory factory = new BasicReportElementFactoryImpl();
        ReportTemplate tabular = new TabularReportTemplateFactory().createTemplate(null, "t");
        ReportTemplate empty = EmptyReportTemplateFactory.createTemplate("e", "E");
        Band band = empty.getDocument().getTitleBand();
        ReportElement line = factory.createLine();
        ReportElement staticText = factory.createStaticText();
        ReportElement image = factory.createImage();
        // Each row holds a predicate, an element it must match and one it must not, the second
        // chosen close to the first, such as a rectangle against IsLine or a text field against
        // IsStaticTextElement.
        Object[][] cases = {
            {new IsLine(), line, factory.createRectangle()},
            {new IsReportDocument(), tabular.getDocument(), band},
            {new IsAnchorContainer(), factory.createTextField(), staticText},
            {new IsBandElement(), band, line},
            {new IsBoxElement(), factory.createFrame(), line},
            {new IsBreakElement(), factory.createBreak(), line},
            {new IsChartElement(), factory.createChart(), line},
            {new IsChildReportElement(), line, band},
            {new IsGraphicReportElement(), factory.createEllipse(), staticText},
            {new IsHyperlink(), image, staticText},
            {new IsListComponent(), factory.createListComponent(), line},
            {new IsRectangleElement(), factory.createRectangle(), line},
            {new IsStaticTextElement(), staticText, factory.createTextField()},
            {new IsStyledReportElement(), line, band},
            {new IsSubreportElement(), factory.createSubreport(), line},
            {new IsTabularReportBody(), tabular.getDocument(), empty.getDocument()},
            {new IsTextElement(), factory.createTextField(), image},
            {new IsTextField(), factory.createTextField(), staticText},
        };
        for (Object[] row : cases) {
            Conditional conditional = (Conditional) row[0];
            // The simple class name labels each assertion, so a failure names the predicate.
            String name = conditional.getClass().getSimpleName();
            assertTrue(name, conditional.matches((ReportElement) row[1]));
            assertFalse(name, conditional.matches((ReportElement) row[2]));
        }
        // IsImage compares the type name with a hidden (empty) one, so it matches any element
        // whose type name is empty, images included; only null is refused.
        assertTrue(new IsImage().matches(image));
        assertFalse(new IsImage().matches(null));
    }

    // job 10
    @Test
    public void utilHelpers() {
        // sanitize turns the space into an underscore, and isSafeName rejects a name with a space.
        assertEquals("ab_1", Util.sanitize("ab 1"));
        assertTrue(Util.isSafeName("ab1"));
        assertFalse(Util.isSafeName("a b"));
        assertEquals(3, Util.countChar("banana", 'a'));
        assertEquals(0, Util.countChar("", 'a'));
        // distribute adds 10 split as 3, 3 and 4 to the inputs, with the remainder going to the
        // last entry: {1,2,3} becomes {4,5,7} and three zeros become {3,3,4}.
        assertArrayEquals(new int[] {4, 5, 7}, Util.distribute(new int[] {1, 2, 3}, 10));
        assertArrayEquals(new int[] {3, 3, 4}, Util.distribute(new int[3], 10));
        // The empty token between the two commas is dropped.
        assertEquals(Arrays.asList("a", "b", "c"), Util.tokenize("a,b,,c", ","));
        // Two nulls count as equal and one null does not; equal strings match even when they are
        // different objects.
        assertTrue(Util.equalsNullSafe(null, null));
        assertFalse(Util.equalsNullSafe(null, "a"));
        assertFalse(Util.equalsNullSafe("a", null));
        assertTrue(Util.equalsNullSafe("a", new String("a")));
        // Order does not matter, but differing members or differing sizes make the sets unequal.
        assertTrue(Util.haveSameElements(new HashSet<Integer>(Arrays.asList(1, 2)), new HashSet<Integer>(Arrays.asList(2, 1))));
        assertFalse(Util.haveSameElements(new HashSet<Integer>(Arrays.asList(1, 2)), new HashSet<Integer>(Arrays.asList(1, 3))));
        assertFalse(Util.haveSameElements(new HashSet<Integer>(Arrays.asList(1)), new HashSet<Integer>(Arrays.asList(1, 2))));
        // 1.236 rounds up to 1.24 and -1.234 to -1.23; the zero delta demands exact doubles.
        assertEquals(1.24, Util.roundTo2Decimals(1.236), 0);
        assertEquals(-1.23, Util.roundTo2Decimals(-1.234), 0);
    }

    @Test
    public void wrappersAndEnumValuesAreEqualByWhatTheyHold() {
        // A wrapper equals another wrapper around an equal value, null included, and also equals
        // the bare value itself.
        assertEquals(ObjectWrapper.of("a"), ObjectWrapper.of(new String("a")));
        assertEquals(ObjectWrapper.of(null), ObjectWrapper.of(null));
        assertTrue(ObjectWrapper.of("a").equals("a"));
        assertFalse(ObjectWrapper.of("a").equals(ObjectWrapper.of("b")));
        // The boolean given to EnumValue takes part in equality: two unset values differ when it
        // differs, and a copy equals its source.
        EnumValue<ScaleImage> unset = new EnumValue<ScaleImage>(null, true);
        assertEquals(unset, unset.copy());
        assertFalse(unset.equals(new EnumValue<ScaleImage>(null, false)));
        // Finding an equal new instance in a HashSet shows that hashCode agrees with equals.
        assertTrue(new HashSet<Object>(Arrays.asList(new EnumValue<ScaleImage>(ScaleImage.CLIP, true)))
            .contains(new EnumValue<ScaleImage>(ScaleImage.CLIP, true)));
    }

    @Test
    public void identifiersStartWithALetterAndHoldNoDollar() {
        // A leading digit, a leading underscore, a dollar sign or a hyphen each makes the name
        // invalid, while letters, digits and an inner underscore pass.
        assertTrue(DOMUtil.isValidIdentifier("a1_b"));
        assertFalse(DOMUtil.isValidIdentifier("1a"));
        assertFalse(DOMUtil.isValidIdentifier("_a"));
        assertFalse(DOMUtil.isValidIdentifier("a$"));
        assertFalse(DOMUtil.isValidIdentifier("a-b"));
    }

    @Test
    public void formatsFollowTheLocale() {
        // initFormats sets static state shared by every caller, so the finally block restores the
        // default locale for tests that run later.
        try {
            I18nUtil.initFormats(Locale.GERMANY);
            // Germany uses a semicolon as list separator and a comma as decimal separator, and the
            // number format prints 1234.5 as 1234,5 with no grouping.
            assertEquals(';', I18nUtil.getListSeparator());
            assertTrue(I18nUtil.isDecimalSeparator(','));
            assertEquals("1234,5", I18nUtil.getNumberFormat().format(1234.5));
            I18nUtil.initFormats(Locale.US);
            assertEquals(',', I18nUtil.getListSeparator());
            assertTrue(I18nUtil.isMonetaryDecimalSeparator('.'));
            assertEquals("1234.5", I18nUtil.getNumberFormat().format(1234.5));
            // The combined pattern is expected to start with a brace followed by the date-time
            // format's own pattern.
            assertTrue(I18nUtil.getPattern().startsWith("{" + ((java.text.SimpleDateFormat) I18nUtil.getDateTimeFormat()).toPattern()));
        } finally {
            I18nUtil.initFormats(Locale.getDefault());
        }
    }
}
