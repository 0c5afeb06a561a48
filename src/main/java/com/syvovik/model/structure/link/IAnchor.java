/*
 * Defines access to an anchor's name expression and bookmark level; Properties names the change
 * event for each of them.
 */
package com.syvovik.model.structure.link;

import com.syvovik.model.expressions.Expression;

public interface IAnchor {
    
    static enum Properties {
        ANCHOR_NAME_EXPRESSION,
        ANCHOR_BOOKMARK_LEVEL,
    }
    
    public Expression getNameExpression();

    public void setNameExpression(Expression nameExpressionInit);

    public int getBookmarkLevel();

    public void setBookmarkLevel(int bookmarkLevel);

}
