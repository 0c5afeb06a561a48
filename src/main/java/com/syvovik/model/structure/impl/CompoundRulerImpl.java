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

    protected Guide createGuide(int accumulatedRuler, final Length localPosition) {
        final int localPositionValue = localPosition.getValue();

        //find the ruler that contains the position and let it create the guide
        for (final Ruler ruler : getRulers()) {
            int rulerSize = ruler.getSize().getValue();

            if ((localPositionValue >= accumulatedRuler) && (localPositionValue < (accumulatedRuler + rulerSize))) {
                final Guide guide = ruler.getGuide(localPosition.subtract(accumulatedRuler));
                notifyListeners(guide);
                return guide;
            }
            accumulatedRuler += rulerSize;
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
