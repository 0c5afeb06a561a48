package com.syvovik.model.structure.rulers;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;

import java.util.List;

public interface Ruler {

    /**
     * Returns the guide of this ruler which is at the given position.
     * @param position The given position for a Guide.
     * @return The found Guide.
     */
    public Guide getGuide(Length position);

    /**
     * All Guides used by this Ruler.
     * @return All used Guides by this Ruler.
     */
    public List<Guide> getGuides();

    /**
     * Adds the given RulerListener to this Ruler
     * @param listener RulerListener which should listen to changes of this Ruler.
     */
    public void addRulerListener(RulerListener listener);

    /**
     * Removes the given RulerListener from this Ruler
     * @param listener RulerListener which should no longer listen to changes of this Ruler.
     */
    public void removeListener(RulerListener listener);

    /**
     * The ReportElement to which this Ruler belongs to
     */
    public ReportElement getReportElement();

    /**
     * The ReportDocument to which this Ruler belongs to.
     */
    public ReportDocument getDocument();

    /**
     * The current size of this Ruler.
     */
    public Length getSize();
}
