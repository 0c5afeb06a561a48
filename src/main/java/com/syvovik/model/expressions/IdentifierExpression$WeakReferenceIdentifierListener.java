package com.syvovik.model.expressions;

import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.IdentifierListener$Stub;
import com.syvovik.model.structure.TypedIdentifier;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class IdentifierExpression$WeakReferenceIdentifierListener extends IdentifierListener$Stub {
    private final IdentifierCollection collection;
    private final Reference<IdentifierExpression> expressionRef;

    public IdentifierExpression$WeakReferenceIdentifierListener(IdentifierCollection collection, IdentifierExpression expression) {
        super();
        expressionRef = new WeakReference<IdentifierExpression>(expression);
        this.collection = collection;
    }

    @Override
    public void identifierRemoved(TypedIdentifier id) {
        updateExpression(id, id);
    }

    @Override
    public void identifierChanged(TypedIdentifier old, TypedIdentifier id) {
        updateExpression(old, id);
    }

    private void updateExpression(TypedIdentifier old, TypedIdentifier newId) {
        IdentifierExpression textField = expressionRef.get();

        // remove this listener if the expression has been already garbage collected
        if (textField == null) {
            collection.removeListener(this);
            return;
        }

        if (old.getName().equals(textField.getIdentifier().getName())) {
            textField.setIdentifier(newId);
            textField.setName(old.getName());
        }
    }
}
