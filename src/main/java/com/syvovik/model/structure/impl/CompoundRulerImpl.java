/*
 * Treats rulers laid end to end as one ruler. The total size is the sum of the child sizes. A
 * guide is created by finding the child whose range holds the position and moving the position
 * into that child's coordinates. Subclasses supply the children through getRulers, and getGuides
 * is unsupported here.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.rulers.Guide;
import com.syvovik.model.structure.rulers.Ruler;

import java.util.Collection;
import java.util.List;

public abstract class CompoundRulerImpl extends AbstractRulerImpl {

    public CompoundRulerImpl(final ReportDocument reportDocument) {
        super(reportDocument);
    }

    /**
     * rulerStart is the offset of the first ruler and grows by each ruler's size. With sizes 100
     * and 50 from 0, position 120 skips 0–99, falls in 100–149 and asks the second ruler for a
     * guide at 20. Ranges are half-open, so 100 belongs to the second ruler. Null is returned if
     * no range holds the position, and listeners hear only of created guides.
     */
    protected Guide createGuide(int rulerStart, final Length position) {
        final int positionValue = position.getValue();

        //find the ruler that contains the position and let it create the guide
        for (final Ruler ruler : getRulers()) {
            int rulerSize = ruler.getSize().getValue();

            if ((positionValue >= rulerStart) && (positionValue < (rulerStart + rulerSize))) {
                final Guide guide = ruler.getGuide(position.subtract(rulerStart));
                notifyListeners(guide);
                return guide;
            }
            rulerStart += rulerSize;
        }
        return null;//no guide found
    }

    @Override
    public List<Guide> getGuides() {
        throw new UnsupportedOperationException();
    }

    public abstract Collection<? extends Ruler> getRulers();

    @Override
    public Length getSize() {
        int size = 0;
        for (final Ruler ruler : getRulers()) {
            size += ruler.getSize().getValue();
        }
        return new Length(size);
    }
}
