/*
 * Holds an anchor's name expression and bookmark level. Changes to either are reported through the
 * inherited property-change mechanism, keyed by IAnchor.Properties. The copy constructor builds a
 * new expression from the source's name expression and takes the level unchanged.
 */
package com.syvovik.model.structure.link;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;

public final class Anchor extends PropertyElement implements IAnchor {

    private Expression nameExpression;

    private int bookmarkLevel;

    
    /**
     * Creates a new, empty Anchor.
     */
    public Anchor() {
        
    }
    
    /**
     * Creates a new Anchor as a deep copy from the supplied source Anchor.
     * 
     * @param source the Anchor to be copied.
     */
    public Anchor(IAnchor source) {
        this.setNameExpression(JasperExpression.fromExpression(source.getNameExpression()));
        // The level is written to the field directly, so a copy fires a change event for the name
        // expression but not for the bookmark level.
        this.bookmarkLevel = source.getBookmarkLevel();
    }
    
    @Override
    public Expression getNameExpression() {
        return nameExpression;
    }

    @Override
    public int getBookmarkLevel() {
        return bookmarkLevel;
    }
    
    @Override
    public void setBookmarkLevel(int bookmarkLevel) {
        int oldValue = this.bookmarkLevel;
        this.bookmarkLevel = bookmarkLevel;
        this.firePropertyChangeForEnum(IAnchor.Properties.ANCHOR_BOOKMARK_LEVEL, oldValue, bookmarkLevel);
    }

    @Override
    public void setNameExpression(Expression nameExpression) {
        Expression oldValue = this.nameExpression;
        this.nameExpression = nameExpression;
        this.firePropertyChangeForEnum(IAnchor.Properties.ANCHOR_NAME_EXPRESSION, oldValue, nameExpression);
    }
}
