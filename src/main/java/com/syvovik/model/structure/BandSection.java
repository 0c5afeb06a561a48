package com.syvovik.model.structure;

/**
 * Represents any section (title, header, footer, group header and footer...) of a report
 */
public interface BandSection extends Band {
}
