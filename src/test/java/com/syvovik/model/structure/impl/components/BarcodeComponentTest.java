/*
 * Checks the barcode components built by BasicReportElementFactoryImpl: each setter must reach
 * property listeners, copy() must give a separate object with equal settings and the same
 * component key, and every Barcode4JBarcodeTypes value must map to its own implementation class.
 * The listen helper attaches a listener before the setters run and collects the keys it hears, so
 * each test counts only the changes made after it. Each component is given X 1 and Y 2 before its
 * options are set and before it is copied.
 */
package com.syvovik.model.structure.impl.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.components.IBarbecueComponent;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.enums.BarbecueBarcodeTypes;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;
import com.syvovik.model.structure.impl.components.barcode4j.ChecksumModes;
import com.syvovik.model.structure.impl.components.barcode4j.PDF417BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.PostnetBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.RoyalMailCustomerBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.UPCABarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.UPCEBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.USPSItelligentMailBarcodeComponent;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class BarcodeComponentTest {

    /**
     * JUnit 4 makes a new test-class instance for each test method, so every test starts from its
     * own factory.
     */
    private final BasicReportElementFactoryImpl factory = new BasicReportElementFactoryImpl();

    /**
     * Returns a live set that the listener fills later. As a LinkedHashSet it keeps keys in
     * first-heard order and drops repeats, so its size is the number of distinct keys announced,
     * not the number of events. The element must be a PropertyElement, or the cast throws
     * ClassCastException.
     */
    private static Set<Enum<?>> listen(Object element, Enum<?>... keys) {
        final Set<Enum<?>> heard = new LinkedHashSet<Enum<?>>();
        ((PropertyElement) element).addPropertyListener(new PropertyListener(keys) {
            @Override
            public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
                heard.add(key);
            }
        });
        return heard;
    }

    /**
     * Places a component at X 1, Y 2 through the interface setters; each Barcode4J test calls it
     * before setting options or copying.
     */
    private static void place(IBarcode4JComponent component) {
        component.setX(new Length(1));
        component.setY(new Length(2));
    }

    @Test
    public void barbecueSettingsReachListenersAndSurviveCopy() {
        IBarbecueComponent barcode = factory.createBarbecueComponent();
        barcode.setX(new Length(1));
        barcode.setY(new Length(2));
        // Listening starts after the position is set, so those two changes are not counted.
        Set<Enum<?>> heard = listen(barcode, IBarbecueComponent.Properties.values());
        barcode.setCodeExpression(new JasperExpression("java.lang.String", "\"123\""));
        barcode.setApplicationIdentifierExpression(new JasperExpression("java.lang.String", "\"01\""));
        barcode.setBarcodeType(BarbecueBarcodeTypes.CODE128);
        barcode.setBarcodeWidth(3);
        barcode.setBarcodeHeight(40);
        barcode.setChecksumRequired(Boolean.TRUE);
        barcode.setDrawText(Boolean.FALSE);
        // Seven setters must give seven distinct keys: if two setters shared a key, the set would
        // merge them and the size would be six.
        assertEquals(7, heard.size());

        IBarbecueComponent copy = (IBarbecueComponent) barcode.copy();
        assertNotSame(barcode, copy);
        // The copy shares the very same component key object, while the code expression checked
        // below is a separate object with the same text.
        assertSame(barcode.getComponentKey(), copy.getComponentKey());
        assertEquals("\"123\"", copy.getCodeExpression().getText());
        assertNotSame(barcode.getCodeExpression(), copy.getCodeExpression());
        assertEquals("\"01\"", copy.getApplicationIdentifierExpression().getText());
        assertEquals(BarbecueBarcodeTypes.CODE128, copy.getBarcodeType());
        assertEquals(Integer.valueOf(3), copy.getBarcodeWidth());
        assertEquals(Integer.valueOf(40), copy.getBarcodeHeight());
        assertEquals(Boolean.TRUE, copy.getChecksumRequired());
        assertEquals(Boolean.FALSE, copy.getDrawText());
    }

    @Test
    public void everyBarcode4JTypeHasItsOwnClassAndKey() {
        Set<String> names = new HashSet<String>();
        for (Barcode4JBarcodeTypes type : Barcode4JBarcodeTypes.values()) {
            IBarcode4JComponent barcode = factory.createBarcode4JComponent(type);
            // The key's name must equal the enum constant's name; for example, TYPE_PDF417 gives a
            // key named TYPE_PDF417.
            assertEquals(type.name(), barcode.getComponentKey().getName());
            // Set.add returns false on a repeat, so this fails as soon as two types produce the
            // same implementation class.
            assertTrue(names.add(barcode.getClass().getName()));
        }
        try {
            // A null type must be refused with IllegalArgumentException; reaching fail means it
            // was accepted.
            factory.createBarcode4JComponent(null);
            fail("an unknown type is refused");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }

    @Test
    public void commonOptionsReachListenersAndSurviveCopyForEveryType() {
        for (Barcode4JBarcodeTypes type : Barcode4JBarcodeTypes.values()) {
            IBarcode4JComponent barcode = factory.createBarcode4JComponent(type);
            place(barcode);
            Set<Enum<?>> heard = listen(barcode, IBarcode4JComponent.Properties.values());
            barcode.setCodeExpression(new JasperExpression("java.lang.String", "\"42\""));
            barcode.setPatternExpression(new JasperExpression("java.lang.String", "\"##\""));
            barcode.setModuleWidth(1.5);
            // The null orientation and null text position must still be announced, because the
            // expected count of seven includes both.
            barcode.setOrientation(null);
            barcode.setTextPosition(null);
            barcode.setQuietZone(2.0);
            barcode.setVerticalQuietZone(3.0);
            // The type name is the assertion message, so a failure names the barcode type that
            // broke.
            assertEquals(type.name(), 7, heard.size());

            IBarcode4JComponent copy = (IBarcode4JComponent) barcode.copy();
            // copy() must keep the concrete subclass rather than return some common base type.
            assertSame(barcode.getClass(), copy.getClass());
            assertSame(barcode.getComponentKey(), copy.getComponentKey());
            assertEquals("\"42\"", copy.getCodeExpression().getText());
            assertEquals("\"##\"", copy.getPatternExpression().getText());
            assertEquals(Double.valueOf(1.5), copy.getModuleWidth());
            assertNull(copy.getOrientation());
            assertNull(copy.getTextPosition());
            assertEquals(Double.valueOf(2.0), copy.getQuietZone());
            assertEquals(Double.valueOf(3.0), copy.getVerticalQuietZone());
        }
    }

    @Test
    public void typeOwnOptionsReachListenersAndSurviveCopy() {
        PDF417BarcodeComponent pdf = (PDF417BarcodeComponent) factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_PDF417);
        place(pdf);
        // The listener is keyed by the shared IBarcode4JComponent.Properties, yet the expected
        // count of six shows that the PDF417-only setters also announce under those keys.
        Set<Enum<?>> heard = listen(pdf, IBarcode4JComponent.Properties.values());
        pdf.setMinColumns(1);
        pdf.setMaxColumns(2);
        pdf.setMinRows(3);
        pdf.setMaxRows(4);
        pdf.setWidthToHeightRatio(0.5);
        pdf.setErrorCorrectionLevel(6);
        assertEquals(6, heard.size());
        PDF417BarcodeComponent pdfCopy = (PDF417BarcodeComponent) pdf.copy();
        // Comparing one joined string checks all six copied values at once. Each value becomes
        // text through concatenation, so 1 prints as 1 and 0.5 prints as 0.5.
        assertEquals("1 2 3 4 0.5 6", pdfCopy.getMinColumns() + " " + pdfCopy.getMaxColumns() + " " + pdfCopy.getMinRows()
            + " " + pdfCopy.getMaxRows() + " " + pdfCopy.getWidthToHeightRatio() + " " + pdfCopy.getErrorCorrectionLevel());

        PostnetBarcodeComponent postnet = (PostnetBarcodeComponent) factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_POSTNET);
        place(postnet);
        heard = listen(postnet, IBarcode4JComponent.Properties.values());
        postnet.setShortBarHeight(1.0);
        postnet.setBaselinePosition(null);
        postnet.setChecksumMode(null);
        postnet.setDisplayChecksum(Boolean.TRUE);
        postnet.setInterCharGapWidth(2.0);
        assertEquals(5, heard.size());
        PostnetBarcodeComponent postnetCopy = (PostnetBarcodeComponent) postnet.copy();
        // Getters that return null print as null through string concatenation, which lets the two
        // null settings be checked in the same string as the numbers.
        assertEquals("1.0 null null true 2.0", postnetCopy.getShortBarHeight() + " " + postnetCopy.getBaselinePosition() + " "
            + postnetCopy.getChecksumMode() + " " + postnetCopy.getDisplayChecksum() + " " + postnetCopy.getInterCharGapWidth());

        // The Royal Mail and USPS components take the same four option setters, so they get
        // identical values and identical expected strings. No listener is attached here; only
        // copying is checked.
        RoyalMailCustomerBarcodeComponent royal = (RoyalMailCustomerBarcodeComponent) factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_ROYAL_MAIL_CUSTOMER);
        USPSItelligentMailBarcodeComponent usps = (USPSItelligentMailBarcodeComponent) factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_UPS_IMAIL);
        place(royal);
        place(usps);
        royal.setAscenderHeight(1.0);
        royal.setTrackHeight(2.0);
        royal.setInterCharGapWidth(3.0);
        royal.setChecksumMode(null);
        usps.setAscenderHeight(1.0);
        usps.setTrackHeight(2.0);
        usps.setInterCharGapWidth(3.0);
        usps.setChecksumMode(null);
        RoyalMailCustomerBarcodeComponent royalCopy = (RoyalMailCustomerBarcodeComponent) royal.copy();
        USPSItelligentMailBarcodeComponent uspsCopy = (USPSItelligentMailBarcodeComponent) usps.copy();
        assertEquals("1.0 2.0 3.0 null", royalCopy.getAscenderHeight() + " " + royalCopy.getTrackHeight() + " "
            + royalCopy.getInterCharGapWidth() + " " + royalCopy.getChecksumMode());
        assertEquals("1.0 2.0 3.0 null", uspsCopy.getAscenderHeight() + " " + uspsCopy.getTrackHeight() + " "
            + uspsCopy.getInterCharGapWidth() + " " + uspsCopy.getChecksumMode());

        UPCABarcodeComponent upca = (UPCABarcodeComponent) factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_UPCA);
        UPCEBarcodeComponent upce = (UPCEBarcodeComponent) factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_UPCE);
        place(upca);
        place(upce);
        upca.setChecksumMode(null);
        upce.setChecksumMode(null);
        assertNull(((UPCABarcodeComponent) upca.copy()).getChecksumMode());
        assertNull(((UPCEBarcodeComponent) upce.copy()).getChecksumMode());
    }

    @Test
    public void copyingPostnetLeavesTheSharedToggleAlone() {
        // The static toggle and copy counter are saved first and restored in finally, so what this
        // test sets does not leak into other tests in the same JVM.
        boolean toggled = PropertyElement.toggled;
        int copyCount = ChecksumModes.copyCount;
        try {
            IBarcode4JComponent pdf = factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_PDF417);
            IBarcode4JComponent postnet = factory.createBarcode4JComponent(Barcode4JBarcodeTypes.TYPE_POSTNET);
            place(pdf);
            place(postnet);
            PropertyElement.toggled = true; // as left by an earlier copy elsewhere
            pdf.copy();
            // Clearing the toggle between the two copies isolates the POSTNET copy: the assertion
            // below then holds only if copying POSTNET does not set it.
            PropertyElement.toggled = false;
            postnet.copy();
            assertFalse(PropertyElement.toggled);
        } finally {
            PropertyElement.toggled = toggled;
            ChecksumModes.copyCount = copyCount;
        }
    }
}
