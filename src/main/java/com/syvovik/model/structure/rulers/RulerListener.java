package com.syvovik.model.structure.rulers;

import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.MovableReportElement;

/**
 * The RulerListener provides a listener to let changes of a
 * Ruler observable:
 * <ul>
 * <li>a new Guide has been added to the Ruler: guideAdded(Ruler, Guide)</li>
 * <li>a Guide was moved to another position: guideMoved(Guide, Length)</li>
 * <li>an element was added to a Guide: elementAddedToGuide(Guide, MovableReportElement)</li>
 * </ul>
 */
public interface RulerListener {

    /**
     * @see RulerListener
     * @param ruler The affected Ruler by the change.
     * @param guide The newly added Guide.
     */
    public void guideAdded(Ruler ruler, Guide guide);

    /**
     * @see RulerListener
     * @param guide The guide which has moved to another position.
     * @param oldPos The former position of the guide.
     */
    public void guideMoved(Guide guide, Length oldPos);

    /**
     * @see RulerListener
     * @param guide The affected Guide.
     * @param elem The newly added element to the given Guide.
     */
    public void elementAddedToGuide(Guide guide, MovableReportElement elem);

}
