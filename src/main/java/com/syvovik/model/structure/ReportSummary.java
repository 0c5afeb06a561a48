package com.syvovik.model.structure;

/**
 * The summary section of a report.
 */
public interface ReportSummary extends BandSection {

    /**
     * The summary section is a BandSection with one extra flag.
     */
    boolean isSummaryNewPage();

    void setSummaryNewPage(boolean summaryNewPage);
}
