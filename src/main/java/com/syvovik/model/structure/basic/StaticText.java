/*
 * A text element that adds only a setter for its text.
 */
package com.syvovik.model.structure.basic;

public interface StaticText extends TextElement {

    void setText(String text);

}
