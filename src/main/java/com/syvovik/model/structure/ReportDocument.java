/*
 * Declares the whole report document: its owning template, name and description, body, header and
 * summary sections, the six fixed bands, page size and margins, rulers and scopes. It also holds
 * sort fields, no-data, pagination and resource settings, the script language, string properties,
 * styles and style templates, fonts, a filter expression, format settings and groups. BuildReport
 * reaches it through ReportTemplate.getDocument, then adds elements to getTitleBand and to a child
 * band of getBody().getDataSection().
 */
package com.syvovik.model.structure;

import com.syvovik.model.data.ISortField;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.impl.Style;
import com.syvovik.model.structure.impl.StyleTemplate;
import com.syvovik.model.structure.rulers.HorizontalRuler;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The document of a report template: its bands, body, page layout, styles and fonts.
 */
public interface ReportDocument extends ReportElement {

    /**
     * The counterpart of ReportTemplate.getDocument, from document back to template.
     */
    ReportTemplate getTemplate();

    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    ReportBody getBody();

    void setBody(ReportBody body);

    ReportHeader getHeader();

    ReportSummary getSummary();

    /**
     * Each of these six accessors answers one fixed band; BuildReport adds its heading and line to
     * the title band.
     */
    Band getTitleBand();

    Band getPageHeaderBand();

    Band getPageFooterBand();

    Band getColumnHeaderBand();

    Band getColumnFooterBand();

    Band getDetailBand();

    Collection<Band> getBands();

    Length getMaxBandsHeight();

    /**
     * PageSize and PrintMargins have only final fields and no setters, so changing the layout
     * means passing a new instance to these setters; PageSize.normalize builds such a copy with
     * sides at least Length.MINIMUM.
     */
    PageSize getPageSize();

    void setPageSize(PageSize pageSize);

    PrintMargins getPrintMargins();

    void setPrintMargins(PrintMargins margins);

    /**
     * Returns the width of the page.
     *
     * @return the page width
     */
    Length getPageWidth();

    /**
     * Returns the height of the page.
     *
     * @return the page height
     */
    Length getPageHeight();

    /**
     * Returns the sum of the left and the right margin.
     *
     * @return the horizontal margins
     */
    Length getMargins();

    /**
     * Returns the sum of the top and the bottom margin.
     *
     * @return the vertical margins
     */
    Length getMarginsHeight();

    HorizontalRuler getHorizontalRuler();

    ReportVerticalRuler getVerticalRuler();

    /**
     * Array forms of the scopes; ReportBody offers the same kinds as collections.
     */
    CalculationScope[] getCalculationScopes();

    IncrementScope[] getIncrementScopes();

    void addContainerListener(IReportElementContainerListener listener);

    void removeContainerListener(IReportElementContainerListener listener);

    List<ISortField> getSortFields();

    void setSortFields(List<ISortField> sortFields);

    NoDataType getNoDataType();

    void setNoDataType(NoDataType noDataType);

    boolean isIgnorePagination();

    void setIgnorePagination(boolean ignorePagination);

    boolean isWriteFlag();

    void setWriteFlag(boolean writeFlag);

    /**
     * One of NULL, EMPTY, KEY or ERROR.
     */
    ResourceMissingType getResourceMissingType();

    void setResourceMissingType(ResourceMissingType resourceMissingType);

    /**
     * One of JAVA or GROOVY.
     */
    ScriptLanguage getScriptLanguage();

    void setScriptLanguage(ScriptLanguage scriptLanguage);

    /**
     * The signatures name the concrete HashMap, so implementations must store and accept that
     * type.
     */
    HashMap<String, String> getProperties();

    void setProperties(HashMap<String, String> properties);

    Style[] getStyles();

    Style[] getUniqueStyles();

    /**
     * Styles keyed by String, alongside the array views and an explicit default style.
     */
    Map<String, Style> getStyleMap();

    void addStyle(Style style);

    void removeStyle(Style style);

    Style getDefaultStyle();

    void setDefaultStyle(Style defaultStyle);

    List<StyleTemplate> getStyleTemplates();

    void addStyleTemplate(StyleTemplate styleTemplate);

    void removeStyleTemplate(StyleTemplate styleTemplate);

    /**
     * Fonts are held both as a list and as a map keyed by String, with one default font.
     */
    void addFont(IReportFont font);

    void removeFont(IReportFont font);

    List<IReportFont> getFonts();

    Map<String, IReportFont> getFontMap();

    IReportFont getDefaultFont();

    void setDefaultFont(IReportFont font);

    Expression getFilterExpression();

    void setFilterExpression(Expression filterExpression);

    String getFormatFactoryClass();

    void setFormatFactoryClass(String formatFactoryClass);

    String getDefaultPattern();

    void setDefaultPattern(String defaultPattern);

    boolean isCompressed();

    void setCompressed(boolean compressed);

    IListContainer<IGroup> getGroups();

    /**
     * Ten keys naming document changes: group add and remove, filter expression, format factory
     * class, pagination, title and summary new-page flags, and report font add, remove and
     * default.
     */
    enum Properties {
        ADD_GROUP,
        FILTER_EXPRESSION,
        FORMAT_FACTORY_CLASS,
        IGNORE_PAGINATION,
        IS_SUMMARY_NEW_PAGE,
        IS_TITLE_NEW_PAGE,
        REMOVE_GROUP,
        REPORT_FONT_ADDED,
        REPORT_FONT_DEFAULT,
        REPORT_FONT_REMOVED
    }
}
