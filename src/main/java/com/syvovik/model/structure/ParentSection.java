package com.syvovik.model.structure;

/**
 * A section of the report that holds a detail section.
 */
public interface ParentSection<D extends Details> extends ReportElement {

    /**
     * Returns the detail section of this section.
     *
     * @return the detail section
     */
    D getDetails();

    /**
     * Sets the detail section of this section.
     *
     * @param details the detail section
     */
    void setDetails(D details);

    /**
     * Adds a container listener to the section.
     *
     * @param listener the {@link IReportElementContainerListener} to add
     */
    void addContainerListener(IReportElementContainerListener listener);

    /**
     * Removes a container listener from the section.
     *
     * @param listener the {@link IReportElementContainerListener} to remove
     */
    void removeContainerListener(IReportElementContainerListener listener);
}
