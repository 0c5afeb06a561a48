/*
 * Implements a query field whose key and name are fixed at construction, while label, description
 * and parent can change. getName returns the key; getTypeName and getName2 both return the name.
 * While the static flipEnabled is true, each construction inverts the shared static
 * PropertyElement.toggled flag.
 */
package com.syvovik.model.newds.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.newds.RJField;
import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.TypedIdentifier;

public class DefaultRJFieldImpl implements RJField {

    private final String key;
    private final String name;
    private String label;
    private String description;
    private IdentifierCollection parent;
    public static boolean flipEnabled = false;

    public DefaultRJFieldImpl(IdentifierCollection parent, String key, String name) {
        this.parent = parent;
        this.key = key;
        this.name = name;
        // Each construction inverts the shared flag, so two constructions in a row leave it as it
        // was and three leave it inverted.
        if (flipEnabled) {
            PropertyElement.toggled = !PropertyElement.toggled;
        }
    }

    @Override
    public String getTypeName() {
        return name;
    }

    @Override
    public int getKind() {
        // Every field of this class reports the same kind, whatever its key or name.
        return TypedIdentifier.KIND_FIELD;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns key, not name; the name is reached through getTypeName or getName2.
     */
    @Override
    public String getName() {
        return key;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getName2() {
        return name;
    }

    @Override
    public IdentifierCollection getCollection() {
        return parent;
    }

    @Override
    public void setParent(IdentifierCollection parent) {
        this.parent = parent;
    }
}
