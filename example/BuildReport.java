/*
 * Builds a tabular template named Sales, fills its title band and one body band with elements from
 * the basic element factory, then prints the page size and every collected band with the class and
 * type name of each of its elements.
 */
import com.syvovik.model.Util;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.TabularReportTemplateFactory;
import com.syvovik.model.structure.basic.BasicReportElementFactory;
import com.syvovik.model.structure.basic.StaticText;
import com.syvovik.model.structure.impl.BasicReportElementFactoryImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a tabular report template with a few elements and prints it.
 */
public class BuildReport {

    public static void main(String[] args) {
        // A null serializer is passed; nothing in this program writes the template out.
        ReportTemplate template = new TabularReportTemplateFactory().createTemplate(null, "Sales");
        ReportDocument document = template.getDocument();
        BasicReportElementFactory factory = new BasicReportElementFactoryImpl();

        StaticText heading = factory.createStaticText();
        heading.setText("Sales by region");
        document.getTitleBand().add(heading);
        document.getTitleBand().add(factory.createLine());
        // Takes whichever child band the data section's iterator yields first; with no child
        // bands, next() throws NoSuchElementException.
        Band detail = document.getBody().getDataSection().getChildBands().iterator().next();
        detail.add(factory.createTextField());
        detail.add(factory.createChart());

        System.out.println("Report " + document.getName() + ", page "
            + document.getPageWidth() + " x " + document.getPageHeight());
        // The list order is the print order: bands from collectBands, then this detail band, then
        // the bands from collectOtherBands.
        List<Band> bands = new ArrayList<Band>();
        Util.collectBands(document, bands);
        bands.add(detail);
        Util.collectOtherBands(document, bands);
        for (Band band : bands) {
            System.out.println("Band " + band.getClass().getSimpleName() + " " + band.getTypeName() + ", height " + band.getHeight());
            for (ReportElement element : band.getElements()) {
                System.out.println("  " + element.getClass().getSimpleName() + " " + element.getTypeName());
            }
        }
    }
}
