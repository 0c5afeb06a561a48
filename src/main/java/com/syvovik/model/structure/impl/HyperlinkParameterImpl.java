package com.syvovik.model.structure.impl;

import com.syvovik.model.structure.link.HyperlinkParameter;

/**
 * The basic implementation for a hyperlink report parameter.
 * 
 */
public final class HyperlinkParameterImpl extends ParameterElement implements HyperlinkParameter {

    /**
     * Constructs an initial <code>HyperlinkParameterImpl</code>.
     */
    public HyperlinkParameterImpl() {
        super();
    }

    /**
     * Constructs a <code>HyperlinkParameterImpl</code> as a copy of another
     * <code>HyperlinkParameter</code> object.
     *
     * @param template the object being copied
     */
    public HyperlinkParameterImpl(final HyperlinkParameter template) {
        super(template);
    }
}
