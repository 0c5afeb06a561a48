package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.HorizontalRuler;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * A <code>HorizontalRulerImpl</code> controls the horizontal <code>Guide</code>s of a report
 * document. The horizontal ruler can only creates vertical guides.
 * 
 */
final class HorizontalRulerImpl extends AbstractRulerImpl implements HorizontalRuler {

    /**
     * Hold all of the created guides.
     */
    private final List<Guide> guides = new LinkedList<Guide>();

    /**
     * Constructs a <code>HorizontalRulerImpl</code> that controls the horizontal guides of the
     * specified report document.
     *
     * @param document
     *          the report document
     */
    public HorizontalRulerImpl(final ReportDocument document) {
        super(document);
    }

    /**
     * Returns the <code>Guide</code> at the specified <code>Length</code> position; one is created
     * if there is none yet.
     *
     * @param position
     *          the position of the guide
     * @return a <code>Guide</code> at the specified location
     */
    @Override
    public Guide getGuide(final Length position) {
        for (final Guide existing : guides) {
            if (existing.getPosition().equals(position)) {
                return existing;
            }
        }
        final VerticalGuideImpl guide = new VerticalGuideImpl(this, position, listeners, guides);
        guides.add(guide);
        notifyListeners(guide);
        return guide;
    }

    /**
     * Returns a list of <code>Guide</code>s.
     *
     * @return a list of <code>Guide</code>s
     */
    @Override
    public List<Guide> getGuides() {
        return Collections.unmodifiableList(guides);
    }

    /**
     * Returns the size of the ruler.
     *
     * @return the size of the ruler
     */
    @Override
    public Length getSize() {
        final ReportDocument document = getDocument();
        return document.getPageWidth().subtract(document.getMargins());
    }

    /**
     * Returns the report document of this ruler.
     *
     * @return the report document
     */
    @Override
    public ReportElement getReportElement() {
        return getDocument();
    }

}
