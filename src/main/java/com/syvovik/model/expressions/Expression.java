package com.syvovik.model.expressions;

public interface Expression {
    public String getText();

    /** @deprecated Sets a string directly as the text. */
    @Deprecated
    public void setText(String text);

    /** @deprecated Sets a string directly as the type. */
    @Deprecated
    public void setType(String type);

    public String getType();
}
