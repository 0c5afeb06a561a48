/*
 * The document-wide vertical ruler, assembled on each call from child rulers in a fixed order.
 * First come the rulers of the bands gathered by Util.collectBands, then the body's ruler when
 * there is a body, then the rulers of the bands gathered by Util.collectOtherBands, excluding the
 * column footer. Guides are positioned relative to the value of the document's top print margin.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.Util;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportVerticalRuler;
import com.syvovik.model.structure.rulers.BandRuler;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.Ruler;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public final class ReportVerticalRulerImpl extends CompoundRulerImpl implements ReportVerticalRuler
{
    public ReportVerticalRulerImpl(ReportDocument document)
    {
        super(document);
   }

    @Override
    public Guide getGuide(Length position)
    {
        // Positions are measured from the top margin value, unlike the body ruler, which measures
        // from 0.
        return createGuide(getDocument().getPrintMargins().getTopMargin().getValue(), position);
   }

    @Override
    public Collection<? extends Ruler> getRulers()
    {
        // A new list is built on every call, so changes to the bands show up the next time it is
        // called.
        final List<Ruler> rulers = new LinkedList<Ruler>();

        List<Band> bands = new LinkedList<Band>();
        Util.collectBands(getDocument(), bands);
        addBandRulers(rulers, bands);

        // Without a body, no body ruler is added and only the band rulers remain.
        Ruler bodyRuler = getDocument().getBody() == null ? null : getDocument().getBody().getRuler();
        if (bodyRuler != null)
        {
            rulers.add(bodyRuler);
       }

        // The same list is cleared and reused for the second group of bands.
        bands.clear();
        Util.collectOtherBands(getDocument(), bands);
        // the column footer is the body's footer band, which the body's ruler holds already
        bands.remove(getDocument().getColumnFooterBand());
        addBandRulers(rulers, bands);

        return rulers;
   }

    private void addBandRulers(List<? super BandRuler> rulers, List<Band> bands)
    {
        for (Band band : bands)
        {
            rulers.add(band.getRuler());
       }
   }

    @Override
    public ReportElement getReportElement()
    {
        // This ruler belongs to the document itself rather than to any band.
        return getDocument();
   }
}
