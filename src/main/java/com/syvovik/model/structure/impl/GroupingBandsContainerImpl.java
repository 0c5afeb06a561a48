/*
 * Keeps an ordered list of grouping bands that act as one band of a grouping container, using each
 * band's split-allowed flag as its visibility flag. createBand registers a new band with the band
 * container given through setBandContainer and appends it. removeBand hides a band and drops it
 * unless it is the last one, then recomputes this container's height from the visible bands. After
 * each change every band's visibility is republished as change code 50, and listeners are passed
 * on to each band present at that moment.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.GroupingBand;
import com.syvovik.model.structure.GroupingContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.band.MultiBandContainer;
import com.syvovik.model.structure.base.AbstractReportElement;

import java.util.ArrayList;

public class GroupingBandsContainerImpl extends GroupingBandImpl implements MultiBandContainer {
    private ArrayList<GroupingBand> bands = new ArrayList<>();
    private int bandType;
    AbstractBandContainer bandContainer = null;
    private GroupingContainer groupingContainer;

    public GroupingBandsContainerImpl(final GroupingContainer container, final int bandType, final String name) {
        super(container, bandType, name);
        this.bandType = bandType;
        groupingContainer = container;
    }

    public GroupingBand createBand() {
        // setBandContainer must have been called first, since bandContainer starts as null and the
        // next line would throw.
        MultiGroupingBandImpl newGroupBand = new MultiGroupingBandImpl(groupingContainer, bandType, null, this);
        bandContainer.addBand(newGroupBand);
        bands.add(newGroupBand);
        // The new height equals the band count after the append; for example, the third band
        // created gets a height of 3.
        newGroupBand.setHeight(new Length(getBandCount()));
        updateBandVisibility();
        return newGroupBand;
    }

    public void addBand(final GroupingBand band, final int pos) {
        bands.add(pos, band);
        // Inserted bands are marked visible; pos must lie between 0 and the current size, or
        // ArrayList throws.
        band.setSplitAllowed(true);
        updateBandVisibility();
    }

    /**
     * Sets the height of this container to the sum of the heights of its visible bands.
     */
    @Override
    public void clear() {
        int sumHeight = 0;
        for (GroupingBand band : bands) {
            if (band.isSplitAllowed()) {
                sumHeight += band.getHeight().getValue();
            }
        }
        setHeight(new Length(sumHeight));
    }

    public void removeBand(final GroupingBand band) {
        // The last remaining band is only hidden, so a list that once held a band keeps at least
        // one.
        if (bands.size() > 1) {
            band.setSplitAllowed(false);
            bands.remove(band);
        } else {
            band.setSplitAllowed(false);
        }
        clear();
        updateBandVisibility();
    }

    @Override
    public ArrayList<GroupingBand> getBands() {
        return bands;
    }

    @Override
    public final boolean isSplitAllowed() {
        // Gives false only when the sole band is hidden; an empty list gives true.
        if (bands.size() == 1 && !bands.get(0).isSplitAllowed()) {
            return false;
        }
        return true;
    }

    @Override
    public void addListener(IReportElementContainerListener listener) {
        super.addListener(listener);
        // Only bands present now get the listener, and the cast requires every band to be a
        // MultiGroupingBandImpl.
        for (GroupingBand band : bands) {
            ((MultiGroupingBandImpl) band).addListener(listener);
        }
    }

    @Override
    public void removeListener(IReportElementContainerListener listener) {
        super.removeListener(listener);
        for (GroupingBand band : bands) {
            ((MultiGroupingBandImpl) band).removeListener(listener);
        }
    }

    public void setBandContainer(AbstractBandContainer container) {
        bandContainer = container;
    }

    private void updateBandVisibility() {
        // Each event carries the band's current flag, for example Boolean.FALSE for a hidden last
        // band.
        for (GroupingBand band : bands) {
            ((AbstractReportElement) band).fireChange(Integer.valueOf(50), Boolean.valueOf(band.isSplitAllowed()));
        }
    }

    @Override
    public void removeBand(Object band) {
        removeBand((GroupingBand) band);
    }

    @Override
    public void insertBand(Object band, int index) {
        addBand((GroupingBand) band, index);
    }

    @Override
    public Object addBand() {
        return createBand();
    }
}
