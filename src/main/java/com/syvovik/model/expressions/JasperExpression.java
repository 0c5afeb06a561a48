/*
 * Mutable implementation of Expression that holds a text and a type string. Static factories and
 * copy constructors create instances. Equality compares both fields, while the hash uses only the
 * text. EMPTY is a shared instance whose setters do nothing, so it cannot be changed.
 */
package com.syvovik.model.expressions;

import net.sf.jasperreports.engine.util.ObjectUtils;

public class JasperExpression implements Expression {
    /**
     * The overridden setters ignore their arguments, and equals on this instance is true only for
     * the same object.
     */
    public static final JasperExpression EMPTY = new JasperExpression("", "") {
        public void setText(String text) {

        }

        public void setType(String type) {

        }

        @Override
        public boolean equals(Object obj) {
            return EMPTY == obj;
        }
    };

    private String text;

    private String type;

    /**
     * Returns null for null input; otherwise builds a new instance that copies the text and the
     * type.
     */
    public static JasperExpression fromExpression(Expression expression) {
        return expression == null ? null : new JasperExpression(expression);
    }

    public JasperExpression() {
        super();
    }

    public static Expression fromSource(String text) {
        return new JasperExpression("", text);
    }

    /**
     * The identifier index is put into the text in string form, with an empty type.
     */
    public static Expression fromIndex(int identifierIndex) {
        return new JasperExpression("", "" + identifierIndex + "");
    }

    public static Expression fromPlainText(String text) {
        return new JasperExpression("", text);
    }

    /**
     * The arguments come in the order type, then text; every static factory passes an empty string
     * as the type and puts its argument into the text.
     */
    public JasperExpression(String type, String text) {
        this.text = text;
        this.type = type;
    }

    public JasperExpression(Expression e) {
        this.text = e.getText();
        this.type = e.getType();
    }

    public JasperExpression(JasperExpression e) {
        this.text = e.getText();
        this.type = e.getType();
    }

    public String getText() {
        return this.text;
    }

    /** @deprecated Sets a string directly as the text. */
    @Deprecated
    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return this.type;
    }

    public String toString() {
        return this.getText();
    }

    /** @deprecated Sets a string directly as the type. */
    @Deprecated
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof JasperExpression))
            return false;

        JasperExpression that = (JasperExpression) o;

        if (!ObjectUtils.equals(getText(), that.getText()))
            return false;
        if (!ObjectUtils.equals(getType(), that.getType()))
            return false;

        return true;
    }

    /**
     * Only the text is hashed; since equals also requires equal text, equal objects still get
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        return (text == null ? 0 : text.hashCode()) ^ 0xffffff;
    }

	public static int	flag	= 0;

}
