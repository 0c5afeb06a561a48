/*
 * Declares one creation method per kind of report element, covering text, shapes, images, charts,
 * frames, subreports, crosstabs, tables, breaks, barcodes, lists and generic components.
 * Implementations return new elements for callers to configure and place.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.structure.chart.IChart;
import com.syvovik.model.structure.components.IBarbecueComponent;
import com.syvovik.model.structure.components.IBarcode4JComponent;
import com.syvovik.model.structure.components.IListComponent;
import com.syvovik.model.structure.components.table.ITableComponent;
import com.syvovik.model.structure.enums.Barcode4JBarcodeTypes;

public interface BasicReportElementFactory {

    StaticText createStaticText();

    Line createLine();

    Rectangle createRectangle();

    Ellipse createEllipse();

    Image createImage();

    TextField createTextField();

    IChart createChart();

    Frame createFrame();

    Subreport createSubreport();

    ICrosstab createCrosstab();

    ITableComponent createTableComponent();

    Break createBreak();

    /**
     * The only method taking an argument: the barcode type to build.
     */
    IBarcode4JComponent createBarcode4JComponent(Barcode4JBarcodeTypes type);

    IBarbecueComponent createBarbecueComponent();

    IListComponent createListComponent();

    IComponent createComponent();

}
