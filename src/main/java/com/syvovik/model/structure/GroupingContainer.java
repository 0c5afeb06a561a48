package com.syvovik.model.structure;

import java.util.Collection;

/**
 * The group decoration which defines the child sections of the tree.
 */
public interface GroupingContainer extends ReportElement, ParentSection<DataSection> {

    /**
     * Returns the document used by this container.
     *
     * @return the document used by this container
     */
    ReportDocument getDocument();

    /**
     * Returns a header band for this group.
     *
     * @return the header band of this group
     */
    Band getHeaderBand();

    /**
     * Returns a footer band for this group.
     *
     * @return the footer band of this group
     */
    Band getFooterBand();

    /**
     * returns the height of the band
     *
     * @return the height of the band
     */
    Length getBandHeight();

    /**
     * Returns all the bands that belong to this group.
     *
     * @return the bands that belong to this group
     */
    Collection<Band> getBands();

    /**
     * Returns the name of this container.
     *
     * @return the name
     */
    String getName();

    /**
     * Returns the index of the group of this container.
     *
     * @return the group index
     */
    int getGroupIndex();

    IGroup getGroup();

    CalculationScope getCalculationScope();

    boolean isHeaderBandVisible();

    boolean isFooterBandVisible();

    void setHeaderBandVisible(boolean visible);

    void setFooterBandVisible(boolean visible);
}
