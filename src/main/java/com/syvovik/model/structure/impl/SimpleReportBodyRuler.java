/*
 * A vertical ruler for one report body. Its child rulers are the rulers of the body's bands in the
 * order getBands returns them, and the list is built anew on each call. Guides are measured from
 * zero rather than from a margin. The body is the report element, and the body's document is
 * passed to the base class.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportBody;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.rulers.BandRuler;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.VerticalRuler;

import java.util.LinkedList;
import java.util.List;

public class SimpleReportBodyRuler extends CompoundRulerImpl implements VerticalRuler
{
    private final ReportBody body;

    public SimpleReportBodyRuler(ReportBody body)
    {
        // The body must already belong to a document, because the base class is given the result
        // of body.getDocument().
        super(body.getDocument());
        this.body = body;
   }

    @Override
    public List<BandRuler> getRulers()
    {
        List<BandRuler> rulers = new LinkedList<BandRuler>();
        for (Band band : body.getBands())
        {
            rulers.add(band.getRuler());
       }
        return rulers;
   }

    @Override
    public Length getSize()
    {
        // The size is whatever the base class computes from the child rulers.
        return super.getSize();
   }

    @Override
    public Guide getGuide(Length position)
    {
        // An offset of 0, in contrast to the document ruler, which starts from the top print
        // margin.
        return createGuide(0, position);
   }

    @Override
    public ReportElement getReportElement()
    {
        return body;
   }
}
