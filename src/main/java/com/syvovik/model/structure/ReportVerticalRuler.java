package com.syvovik.model.structure;

import com.syvovik.model.structure.rulers.VerticalRuler;

/**
 * The vertical ruler of a report document.
 */
public interface ReportVerticalRuler extends VerticalRuler {
}
