/*
 * Gives access to the IHyperlink held by an implementing object.
 */
package com.syvovik.model.structure.link;

public interface IHyperlinkContainer {

    public abstract IHyperlink getHyperlink();

}
