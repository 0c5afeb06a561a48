package com.syvovik.model.structure;

/**
 * An object that represents a detail section of a report.
 */
public interface Details<PS extends ParentSection> extends ReportElement {

    /**
     * Adds a container listener to the band.
     *
     * @param listener the {@link IReportElementContainerListener} to add
     */
    void addContainerListener(IReportElementContainerListener listener);

    /**
     * Returns the parent section of the detail section.
     *
     * @return parent section.
     */
    PS getParentSection();

    /**
     * Returns whether the detail section contain bands or not.
     *
     * @return <code>true</code> if the section is empty, <code>false</code> otherwise.
     */
    boolean isEmpty();

    /**
     * Resets the detail section.
     */
    void reset();

    /**
     * Removes a container listener from the band.
     *
     * @param listener the {@link IReportElementContainerListener} to remove
     */
    void removeContainerListener(IReportElementContainerListener listener);
}
