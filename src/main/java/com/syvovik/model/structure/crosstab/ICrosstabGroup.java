package com.syvovik.model.structure.crosstab;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.structure.basic.ICrosstab;
import com.syvovik.model.structure.enums.CrosstabGroupTotalPosition;

/**
 * A row or column group of a crosstab, linked to its parent and child groups.
 */
public interface ICrosstabGroup extends IPropertyElement {
    
    /**
     * Obtains the group name.
     */
    String getName();
    
    /**
     * Accesses the show total property of the group.
     */
    boolean isShowTotal();
    
    /**
     * Sets the parent group of this one.
     */
    void setParentGroup(ICrosstabGroup group);
    
    /**
     * Sets the child group of this one.
     */
    void setChildGroup(ICrosstabGroup group);
    
    /**
     * Obtains the parent group of the group.
     */
    ICrosstabGroup getParentGroup();
    
    /**
     * Obtains the child group of the group.
     */
    ICrosstabGroup getChildGroup();
    
    /**
     * Obtains the header cell of this group.
     */
    ICrosstabGroupCell getHeaderCell();
    
    /**
     * Gets the total cell of this group.
     */
    ICrosstabGroupCell getTotalCell();
    
    /**
     * Get the totals position.
     */
    CrosstabGroupTotalPosition getTotalPosition();
    
    /**
     * Sets the total position to the given position.
     */
    void setTotalPosition(CrosstabGroupTotalPosition position);
    
    /**
     * Sets the show total. True or false.
     */
    void setShowTotal(boolean showTotal);
    
    boolean isKeepTogether();
    
    /**
     * Return the <code>Crosstab</code> to which the group belongs.
     */
    ICrosstab getCrosstab();
    
    /**
     * Gets the height of the header cell.
     */
    int getHeaderHeight();
    
    /**
     * Gets the height of the total cell.
     */
    int getTotalHeight();
    
    enum Properties {
        HEADER_POSITION,
        NAME,
        TOTAL_POSITION,
        TOTAL_VISIBILITY,
        WIDTH
    }
}
