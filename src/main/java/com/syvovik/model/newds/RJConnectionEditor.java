/*
 * Declares an editor bound to one RJConnection through a setter and getter.
 */
package com.syvovik.model.newds;

public interface RJConnectionEditor {

    void setConnection(RJConnection connection);

    RJConnection getConnection() ;
}
