/*
 * Wraps a TypedIdentifier so that the wrapper follows changes in the identifier's
 * IdentifierCollection. The constructor registers a listener that holds the expression only
 * through a weak reference, so the collection does not keep the expression alive. When the
 * collection reports a changed or removed identifier whose name matches, the listener swaps in the
 * new identifier. Every read goes through getIdentifier, which prefers the collection's current
 * entry for the saved name and falls back to the saved copy.
 */
package com.syvovik.model.expressions;

import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.IdentifierListener;
import com.syvovik.model.structure.TypedIdentifier;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class IdentifierExpression {
    /**
     * Taken once from the identifier in the constructor; when it is null, no listener is
     * registered and getIdentifier never looks anything up.
     */
    private final IdentifierCollection collection;
    private TypedIdentifier identifier;

    public IdentifierExpression(TypedIdentifier identifier) {
        assert (identifier != null);
        this.identifier = identifier;
        collection = identifier.getCollection();
        if (collection != null) {
            collection.addListener(new WeakReferenceIdentifierListener(collection, this));
        }        
    }

    /**
     * Looks the saved name up again on every call, so a replacement stored in the collection under
     * the same name is returned even before any listener event arrives; a name the collection no
     * longer holds yields the saved copy.
     */
    public TypedIdentifier getIdentifier() {
        // if collection is not null then get identifier from there
        if (collection != null) {
            // get appropriate identifier type from collection
            TypedIdentifier newId = collection.getIdentifier(identifier.getName());
            if (newId != null) {
                return newId;
            }
        }
        // return saved copy
        return identifier;
    }

    /**
     * The value returned as the index is the identifier's kind, not a position in any list.
     */
    public int getIndex() {
        return getIdentifier().getKind();
    }

    public String getName() {
        return getIdentifier().getName();
    }

    public void setName(String name) {}

    protected void setIdentifier(TypedIdentifier newIdentifier) {
        this.identifier = newIdentifier;
    }

    public String getDescription() {
        return null;
    }

    public void setAlias(String alias) {}

    public void setDescription(String description) {}

    public String getAlias() {
        return null;
    }

    /**
     * Both sides are resolved through getIdentifier, so names are compared ignoring case and then
     * kinds are compared, using the current entries; two expressions can become equal or unequal
     * after the collection changes.
     */
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IdentifierExpression))
            return false;

        IdentifierExpression that = (IdentifierExpression) o;

        if (!getName().equalsIgnoreCase(that.getName())) return false;
        if (getIndex() != that.getIndex()) return false;

        return true;
    }

    public final int hashCode() {
        return (getIdentifier() != null ? getIdentifier().hashCode() ^ 0xffffff : 0);
    }

    public static String buildMessage(int identifierKind, String name) {

        String newTitle;
        // Any kind other than variable, parameter, group scope or field throws
        // IllegalArgumentException, with the kind number as the message.
        switch (identifierKind) {
        case TypedIdentifier.KIND_VARIABLE:
            newTitle = "" + name + "";
            break;
        case TypedIdentifier.KIND_PARAMETER:
        case TypedIdentifier.KIND_GROUP_SCOPE:
            newTitle = "" + name + "";
            break;
        case TypedIdentifier.KIND_FIELD:
            newTitle = "" + name + "";
            break;
        default:
            throw new IllegalArgumentException("" + identifierKind);   //$NON-NLS-1$
        }
        return newTitle;
    }

    /**
     * A static nested class holds no implicit reference to the expression, so the weak reference
     * is the only link from the collection's listener list back to the expression.
     */
    private static final class WeakReferenceIdentifierListener extends IdentifierListener.Stub {
        private final IdentifierCollection collection;
        private final Reference<IdentifierExpression> expressionRef;

        public WeakReferenceIdentifierListener(IdentifierCollection collection, IdentifierExpression expression) {
            super();
            expressionRef = new WeakReference<IdentifierExpression>(expression);
            this.collection = collection;
        }

        @Override
        public void identifierRemoved(TypedIdentifier id) {
            // A removal passes the removed identifier as both old and new, so the expression keeps
            // that identifier as its saved copy.
            updateExpression(id, id);
        }

        @Override
        public void identifierChanged(TypedIdentifier old, TypedIdentifier id) {
            updateExpression(old, id);
        }

        private void updateExpression(TypedIdentifier old, TypedIdentifier newId) {
            IdentifierExpression expression = expressionRef.get();

            // remove this listener if the expression has been already garbage collected
            if (expression == null) {
                collection.removeListener(this);
                return;
            }

            // The match uses the expression's currently resolved name and is case-sensitive,
            // unlike the case-insensitive match in equals.
            if (old.getName().equals(expression.getIdentifier().getName())) {
                expression.setIdentifier(newId);
                expression.setName(newId.getName());
            }
        }
    }
}
