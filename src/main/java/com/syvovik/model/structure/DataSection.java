package com.syvovik.model.structure;

import java.util.Collection;

/**
 * A detail element of the report
 */
public interface DataSection extends ReportElement, Details<GroupingContainer> {

    /**
     * Adds a container listener to the band.
     *
     * @param listener the {@link IReportElementContainerListener} to add
     */
    @Override
    void addContainerListener(IReportElementContainerListener listener);

    /**
     * Removes a container listener from the band.
     *
     * @param listener the {@link IReportElementContainerListener} to remove
     */
    @Override
    void removeContainerListener(IReportElementContainerListener listener);

    /**
     * Returns the band height.
     *
     * @return the band height
     */
    Length getBandHeight();

    /**
     * Retrieves the bands of the detail section.
     *
     * @return a collection with the bands of the section
     */
    Collection<? extends Band> getBands();

    /**
     * Retrieves the footer bands of the detail section.
     *
     * @return a collection with the footer bands of the section
     */
    Collection<? extends Band> getFooterBands();

    /**
     * Returns the grouping container enclosing the detail section.
     *
     * @return the grouping container
     */
    GroupingContainer getGroupingContainer();

    /**
     * Returns whether the detail section has content to print.
     *
     * @return <code>true</code> if the section has content
     */
    boolean hasContent();
}
