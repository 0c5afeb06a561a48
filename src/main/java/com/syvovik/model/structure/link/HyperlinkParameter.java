package com.syvovik.model.structure.link;

import com.syvovik.model.structure.IParameterElement;

/**
 * A parameter of a hyperlink.
 * 
 * @see IHyperlink
 */
public interface HyperlinkParameter extends IParameterElement {

}
