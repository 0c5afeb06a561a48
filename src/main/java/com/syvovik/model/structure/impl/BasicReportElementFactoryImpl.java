/*
 * Builds report model elements. Each create method returns a fresh instance of a basic element,
 * chart, crosstab or component. The table, barbecue, list and Barcode4J components also get a
 * JasperReports ComponentKey. Its namespace is STRINGS[0] and its prefix is empty. Its name comes
 * from another entry of the table or, for Barcode4J, from the new component's own type name. The
 * string table is filled once during class initialization by decode, so every factory call reads
 * the same interned values.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.basic.BasicReportElementFactory;
import com.syvovik.model.structure.basic.Break;
import com.syvovik.model.structure.basic.Ellipse;
import com.syvovik.model.structure.basic.Frame;
import com.syvovik.model.structure.basic.IComponent;
import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.basic.Image;
import com.syvovik.model.structure.basic.Line;
import com.syvovik.model.structure.basic.Rectangle;
import com.syvovik.model.structure.basic.StaticText;
import com.syvovik.model.structure.basic.Subreport;
import com.syvovik.model.structure.basic.TextField;
import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.components.IBarbecueComponent;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.components.IListComponent;
import com.syvovik.model.structure.components.table.ITableComponent;
import com.syvovik.model.structure.components.table.impl.Table;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;
import com.syvovik.model.structure.impl.chart.ChartImpl;
import com.syvovik.model.structure.impl.components.BarbecueComponentElement;
import com.syvovik.model.structure.impl.components.Barcode4JComponentElement;
import com.syvovik.model.structure.impl.components.Component;
import com.syvovik.model.structure.impl.components.ListComponentElement;
import com.syvovik.model.structure.impl.components.barcode4j.CodabarBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.Code128BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.Code39BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.DataMatrixBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.EAN128BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.EAN13BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.EAN8BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.Interleaved2Of5BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.PDF417BarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.PostnetBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.RoyalMailCustomerBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.UPCABarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.UPCEBarcodeComponent;
import com.syvovik.model.structure.impl.components.barcode4j.USPSItelligentMailBarcodeComponent;
import com.syvovik.model.structure.impl.crosstab.CrosstabImpl;

import net.sf.jasperreports.engine.component.ComponentKey;

public final class BasicReportElementFactoryImpl implements BasicReportElementFactory {
    /**
     * Position matters in this table because the methods read it by index. Indexes 0, 2, 3 and 4
     * supply ComponentKey arguments, and index 1 starts the error message for an unknown barcode
     * type.
     */
    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""), decode("")
    };

    // strings are stored XOR-masked with a five-value repeating key
    private static String decode(final String masked) {
        // toCharArray gives a separate array, so the input string is left as it was. Each
        // character of the array is then replaced in place, one position at a time.
        final char[] chars = masked.toCharArray();
        int index = 0;
        while (index < chars.length) {
            final int mask;
            // Position modulo 5 picks the mask, so positions 0 and 5 share one mask, and 1 and 6
            // another. For example, index 7 gives 7 % 5 = 2 and uses the third case.
            switch (index % 5) {
                case 0:
                    mask = 118;
                    break;
                case 1:
                    mask = 30;
                    break;
                case 2:
                    mask = 88;
                    break;
                case 3:
                    mask = 120;
                    break;
                default:
                    mask = 48;
                    break;
            }
            // XOR with the same value is its own inverse, so running the same key over a result
            // again restores the input. The cast back to char is needed because the XOR yields an
            // int.
            chars[index] = (char) (chars[index] ^ mask);
            index++;
        }
        // intern returns the pooled instance, so equal decoded strings are the same object.
        return new String(chars).intern();
    }

    @Override
    public StaticText createStaticText() {
        return new StaticTextImpl();
    }

    @Override
    public Line createLine() {
        return new LineImpl();
    }

    @Override
    public Rectangle createRectangle() {
        return new RectangleImpl();
    }

    @Override
    public Ellipse createEllipse() {
        return new EllipseImpl();
    }

    @Override
    public Image createImage() {
        return new ImageImpl();
    }

    @Override
    public TextField createTextField() {
        return new TextFieldImpl();
    }

    @Override
    public IChart createChart() {
        return new ChartImpl();
    }

    @Override
    public Frame createFrame() {
        return new FrameImpl();
    }

    @Override
    public Subreport createSubreport() {
        return new SubreportImpl();
    }

    @Override
    public Break createBreak() {
        return new BreakImpl();
    }

    @Override
    public ITableComponent createTableComponent() {
        final ITableComponent component = new Table();
        // The table key uses STRINGS[0] as namespace, an empty prefix and STRINGS[3] as name.
        component.setComponentKey(new ComponentKey(STRINGS[0], "", STRINGS[3]));
        return component;
    }

    @Override
    public ICrosstab createCrosstab() {
        return new CrosstabImpl();
    }

    @Override
    public IBarbecueComponent createBarbecueComponent() {
        final BarbecueComponentElement barbecueComponentElement = new BarbecueComponentElement();
        // The barbecue key differs from the table key only in its name, which is STRINGS[4].
        barbecueComponentElement.setComponentKey(new ComponentKey(STRINGS[0], "", STRINGS[4]));
        return barbecueComponentElement;
    }

    @Override
    public IBarcode4JComponent createBarcode4JComponent(final Barcode4JBarcodeTypes type) {
        final Barcode4JComponentElement component;

        // Each test calls equals on the enum constant, not on type. A null type therefore fails
        // every comparison and reaches the IllegalArgumentException below instead of a
        // NullPointerException.
        if (Barcode4JBarcodeTypes.TYPE_CODABAR.equals(type)) {
            component = new CodabarBarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_CODE128.equals(type)) {
            component = new Code128BarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_CODE39.equals(type)) {
            component = new Code39BarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_DATA_MATRIX.equals(type)) {
            component = new DataMatrixBarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_EAN128.equals(type)) {
            component = new EAN128BarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_EAN13.equals(type)) {
            component = new EAN13BarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_EAN8.equals(type)) {
            component = new EAN8BarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_INT2OF5.equals(type)) {
            component = new Interleaved2Of5BarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_PDF417.equals(type)) {
            component = new PDF417BarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_POSTNET.equals(type)) {
            component = new PostnetBarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_ROYAL_MAIL_CUSTOMER.equals(type)) {
            component = new RoyalMailCustomerBarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_UPCA.equals(type)) {
            component = new UPCABarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_UPCE.equals(type)) {
            component = new UPCEBarcodeComponent();
        } else if (Barcode4JBarcodeTypes.TYPE_UPS_IMAIL.equals(type)) {
            component = new USPSItelligentMailBarcodeComponent();
        } else {
            // Unknown and null types end here. The message is STRINGS[1] followed by the type's
            // string form, which is "null" for a null argument.
            throw new IllegalArgumentException(STRINGS[1] + type);
        }

        // The key name comes from getTypeName on the instance just created, so each concrete
        // barcode class supplies its own name. This step must follow the branch chain, since
        // component is assigned only there.
        component.setComponentKey(new ComponentKey(STRINGS[0], "", component.getTypeName()));
        return component;
    }

    @Override
    public IListComponent createListComponent() {
        final ListComponentElement component = new ListComponentElement();
        // The list key differs from the table key only in its name, which is STRINGS[2].
        component.setComponentKey(new ComponentKey(STRINGS[0], "", STRINGS[2]));
        return component;
    }

    @Override
    public IComponent createComponent() {
        // Unlike the other component factories, this one sets no ComponentKey on the returned
        // Component.
        return new Component();
    }

}
