/*
 * Describes a style template source: an expression locating it, the styles it contributes, nested
 * sub-templates, fixed, active and locked flags, and an optional backing file. The style and
 * sub-template lists are returned live, so callers that edit them change the template directly.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.expressions.JasperExpression;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StyleTemplate {
    private JasperExpression expression;
    private List<Style> styles = new ArrayList<Style>();
    private List<StyleTemplate> subTemplates = new ArrayList<StyleTemplate>();
    private boolean fixed = false;
    private boolean active = true;


    public StyleTemplate(JasperExpression expression) {
        this.expression = expression;
    }

    public JasperExpression getExpression() {
        return expression;
    }

    public void setExpression(JasperExpression expression) {
        this.expression = expression;
    }

    /**
     * Sets both in one call so the expression and the fixed flag change together.
     */
    public void setExpressionAndFixed(JasperExpression expression, boolean fixed) {
        this.expression = expression;
        this.fixed = fixed;
    }

    public List<Style> getStyles() {
        return styles;
    }

    public void setStyles(List<Style> styles) {
        this.styles = styles;
    }

    /**
     * Duplicates are allowed; removeStyle drops only the first matching entry.
     */
    public void addStyle(Style style) {
        styles.add(style);
    }

    public void removeStyle(Style style) {
        styles.remove(style);
    }


    public void addSubTemplate(StyleTemplate styleTemplate) {
        subTemplates.add(styleTemplate);
    }

    public void removeSubTemplate(StyleTemplate styleTemplate) {
        subTemplates.remove(styleTemplate);
    }

    public List<StyleTemplate> getSubTemplates() {
        return subTemplates;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    private File file;

    public void setFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }


    /**
     * True when no file is set, the file does not exist, or it cannot be written; e.g. an existing
     * file without write permission is read-only. The null check comes first so exists() is never
     * called on null.
     */
    public boolean isReadOnly() {
        return file == null || !file.exists() || !file.canWrite();
    }

    private boolean locked;

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
