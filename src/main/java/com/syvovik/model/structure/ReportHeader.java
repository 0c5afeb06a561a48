package com.syvovik.model.structure;

/**
 * The title section of a report.
 */
public interface ReportHeader extends BandSection {

    /**
     * The title section is a BandSection with one extra flag.
     */
    boolean isTitleNewPage();

    void setTitleNewPage(boolean titleNewPage);
}
