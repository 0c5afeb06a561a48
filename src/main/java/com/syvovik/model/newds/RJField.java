/*
 * Declares a field that is a TypedIdentifier with a second name and a settable parent collection.
 */
package com.syvovik.model.newds;

import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.TypedIdentifier;

public interface RJField extends TypedIdentifier {

    String getName2();

    void setParent(IdentifierCollection parent);
}
