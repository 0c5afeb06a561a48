package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.data.ISortField;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.Band;
import com.syvovik.model.structure.CalculationScope;
import com.syvovik.model.structure.IBox;
import com.syvovik.model.structure.IGroup;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.IReportElementContainer;
import com.syvovik.model.structure.IReportElementContainerListener;
import com.syvovik.model.structure.IReportFont;
import com.syvovik.model.structure.IncrementScope;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.NoDataType;
import com.syvovik.model.structure.PageSize;
import com.syvovik.model.structure.Pen;
import com.syvovik.model.structure.PrintMargins;
import com.syvovik.model.structure.ReportBody;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportElement;
import com.syvovik.model.structure.ReportElementListener;
import com.syvovik.model.structure.ReportHeader;
import com.syvovik.model.structure.ReportSummary;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.ReportVerticalRuler;
import com.syvovik.model.structure.ResourceMissingType;
import com.syvovik.model.structure.ScriptLanguage;
import com.syvovik.model.structure.base.ReportElementListenerDelegate;
import com.syvovik.model.structure.rulers.HorizontalRuler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

final class ReportDocumentImpl extends PropertyElement implements ReportDocument, ReportElementListener, IReportElementContainerListener {

	/**
	 * The report body
	 */
	private ReportBody body;

	/**
	 * The name of the report document
	 */
	private String name;

	/**
	 * The list of styles
	 */
	private final List<Style> styles = new LinkedList<Style>();

	/**
	 * The list of listeners which will be notified about change events
	 */
	private final List<IReportElementContainerListener> containerListeners = new LinkedList<IReportElementContainerListener>();

	/**
	 * 
	 * This is the value of the optional filter expression.
	 * 
	 * @see ReportDocumentImpl#getFilterExpression()
	 * @see ReportDocumentImpl#setFilterExpression(Expression)
	 * 
	 */
	private Expression filterExpression;

	/**
	 * 
	 * THE REPORT SUMMARY
	 * ===============================================
	 * 
	 */
	private final ReportSummary summary = new ReportFooterImpl(this);

	/**
	 * 
	 * THE REPORT HEADER (OR TITLE)
	 * ===============================================
	 * 
	 */
	private final ReportHeader header = new ReportHeaderImpl(this);

	/**
	 * 
	 * THE HORIZONTAL RULER
	 * ==================================================
	 * 
	 */
	private final HorizontalRuler horizontalRuler = new HorizontalRulerImpl(this);

	/**
	 * 
	 * THE ELEMENT LISTENER DELEGATE
	 * ===================================================
	 * 
	 * Is a delegate class which is forwarding element events to all attached listeners.
	 * 
	 */
	private final ReportElementListenerDelegate elementListenerDelegate = new ReportElementListenerDelegate(this);

	/**
	 * THE PRINT MARGINS
	 * =========================================
	 */
	private PrintMargins printMargins = new PrintMargins(0.0F, 0.0F, 0.0F, 0.0F, Length.UNIT_MM);

	/**
	 * 
	 * THE TITLE BAND
	 * =============================================================
	 * 
	 */
	private final Band titleBand = new ReportBandImpl(this, 7);

	/**
	 * THE COLUMN HEADER
	 * =============================================================
	 */
	private final Band columnHeaderBand = new ReportBandImpl(this, 10);

	/**
	 * THE DETAIL SECTION (WITHOUT GROUP)
	 * ========================================
	 * 
	 */
	private final Band detailBand = new ReportBandImpl(this, 11);

	/**
	 * THE PAGE HEADER
	 * =============================================================
	 */
	private final Band pageHeaderBand = new ReportBandImpl(this, 12);

	/**
	 * THE PAGE FOOTER
	 * ===========================================================
	 */
	private final Band pageFooterBand = new ReportBandImpl(this, 6);

	/**
	 * THE PAGE SIZE
	 * ===============================================
	 * 
	 * The page size of this report.
	 */
	private PageSize pageSize;

	/**
	 * The attached report template
	 */
	final ReportTemplate template;

	/**
	 * THE VERTICAL RULER
	 * ===================================================
	 */
	private final ReportVerticalRuler verticalRuler = new ReportVerticalRulerImpl(this);

	/**
	 * The no-data type of the report.
	 */
	private NoDataType noDataType = NoDataType.NO_PAGES;

	/**
	 * This field contains the type of behavior of the application, if any resource will be missing.
	 */
	private ResourceMissingType resourceMissingType = ResourceMissingType.NULL;

	/**
	 * The flag which indicates the pagination will be ignored.
	 */
	private boolean ignorePagination = false;

	/**
	 * The write flag.
	 */
	private boolean writeFlag = false;

	/**
	 * The compressed flag.
	 */
	boolean compressedFlag = false;

	/**
	 * The element description
	 */
	private String description;

	/**
	 * The factory class which will be used to create formats.
	 */
	private String formatFactoryClass;

	/**
	 * The default pattern of the document
	 */
	private String defaultPattern = "";

	/**
	 * This is the list of sort fields.
	 */
	private List<ISortField> sortFields = new ArrayList<ISortField>();

	/**
	 * The list of fonts
	 */
	private final List<IReportFont> fonts = new LinkedList<IReportFont>();

	/**
	 * The scripting language of the report.
	 */
	private ScriptLanguage scriptLanguage = ScriptLanguage.JAVA;

	/**
	 * the properties
	 */
	private HashMap<String, String> properties = new HashMap<String, String>();

	private final PropertyListener styleListener = new PropertyListener(Style.PROPERTIES) {
		@Override
		public void onEnumChange(final Enum<?> name, Object oldvalue, Object newvalue) {
			ReportDocumentImpl.this.template.setModified(true);
			if (name == Style.Properties.STYLE_DEFAULT) {
				Style defaultStyle = null;
				for (Style s : getStyles()) {
					if (s.getStyleDefault()) {
						defaultStyle = s;
					}
				}
				setDefaultStyle(defaultStyle);
			} else {
				ReportDocumentImpl.this.firePropertyChangeForEnum(name, newvalue, oldvalue);
			}
		}
	};

	/**
	 * the listener on the properties of a box
	 */
	private final PropertyListener boxListener = new PropertyListener(IBox.Properties.values()) {
		@Override
		public void onEnumChange(final Enum<?> name, Object oldvalue, Object newvalue) {
			ReportDocumentImpl.this.firePropertyChangeForEnum(name, newvalue, oldvalue);
		};
	};

	/**
	 * The listener on the properties of a pen
	 */
	private final PropertyListener penListener = new PropertyListener(Pen.Properties.values()) {

		@Override
		public void onEnumChange(final Enum<?> name, Object oldvalue, Object newvalue) {
			ReportDocumentImpl.this.firePropertyChangeForEnum(name, newvalue, oldvalue);
		};
	};

	/**
	 * The default style
	 */
	private Style defaultStyle;

	/**
	 * The default font
	 */
	private IReportFont defaultFont;

	/**
	 * The list of style templates
	 */
	private List<StyleTemplate> styleTemplates = new LinkedList<StyleTemplate>();

	final private IListContainer<IGroup> groups = ListContainer.create();

	/**
	 * The decoded string constants
	 */
	private static final String[] strings = { decode(""), decode("") };

	/**
	 * Decodes a string constant with a rotating XOR key.
	 */
	private static String decode(final String encoded) {
		final char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			final int key;
			switch (index % 5) {
			case 0:
				key = 95;
				break;
			case 1:
				key = 35;
				break;
			case 2:
				key = 79;
				break;
			case 3:
				key = 92;
				break;
			default:
				key = 8;
				break;
			}
			chars[index] = (char) (chars[index] ^ key);
		}
		return new String(chars).intern();
	}

	@Override
	public boolean isIgnorePagination() {
		return ignorePagination;
	}

	@Override
	public void setDefaultFont(IReportFont font) {
		IReportFont old = defaultFont;
		defaultFont = font;
		firePropertyChangeForEnum(ReportDocument.Properties.REPORT_FONT_DEFAULT, old, defaultFont);
	}

	@Override
	public void setIgnorePagination(boolean ignorePagination) {
		boolean old = this.ignorePagination;
		this.ignorePagination = ignorePagination;
		firePropertyChangeForEnum(ReportDocument.Properties.IGNORE_PAGINATION, new Boolean(old), new Boolean(ignorePagination));
	}

	/**
	 * Creates instance of the jasperreports report document.
	 * 
	 * @param template the report template
	 */
	public ReportDocumentImpl(final ReportTemplate template) {
		super();

		this.template = template;

		registerBand(summary);
		registerBand(header);
		registerBand(titleBand);
		registerBand(pageFooterBand);
		registerBand(columnHeaderBand);
		registerBand(pageHeaderBand);

		registerBand(detailBand);
		if (noDataType != NoDataType.NO_DATA_SECTION) {
			detailBand.setSplitAllowed(false);
		}

		pageHeaderBand.setSplitAllowed(false);

		groups.addPropertyListener(new PropertyListener(IListContainer.Properties.values()) {

			@Override
			public void onEnumChange(Enum<?> type, Object oldvalue, Object newvalue) {
				if (IListContainer.Properties.ADD == type) {
					ReportDocumentImpl.this.firePropertyChangeForEnum(ReportDocument.Properties.ADD_GROUP, newvalue, oldvalue);
				}
				if (IListContainer.Properties.REMOVE == type) {
					ReportDocumentImpl.this.firePropertyChangeForEnum(ReportDocument.Properties.REMOVE_GROUP, newvalue, oldvalue);
				}

			}

		});
	}

	@Override
	public void addContainerListener(final IReportElementContainerListener listener) {
		containerListeners.add(listener);
	}

	@Override
	public List<ISortField> getSortFields() {
		return sortFields;
	}

	@Override
	public void setSortFields(List<ISortField> sortFields) {
		this.sortFields = sortFields;
		firePropertyChanged(42, sortFields);
	}

	@Override
	public void addListener(ReportElementListener listener) {
		elementListenerDelegate.addListener(listener);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void elementAdded(final IReportElementContainer container, final ReportElement element) {
		template.setModified(true);
		for (IReportElementContainerListener listener : containerListeners) {
			listener.elementAdded(container, element);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void elementChanged(final IReportElementContainer container, final ReportElement element, final int type, final Object newvalue) {
		template.setModified(true);
		for (IReportElementContainerListener listener : containerListeners) {
			listener.elementChanged(container, element, type, newvalue);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void elementReordered(final IReportElementContainer container, final ReportElement element) {
		template.setModified(true);
		for (IReportElementContainerListener listener : containerListeners) {
			listener.elementReordered(container, element);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void elementRemoved(final IReportElementContainer container, final ReportElement element) {
		template.setModified(true);
		for (IReportElementContainerListener listener : containerListeners) {
			listener.elementRemoved(container, element);
		}
	}

	/**
	 * Retrieves the report body.
	 * 
	 * @return the report body
	 */
	@Override
	public ReportBody getBody() {
		return body;
	}

	@Override
	public CalculationScope[] getCalculationScopes() {
		final List<CalculationScope> scopes = new LinkedList<CalculationScope>();
		scopes.add(CalculationScope.REPORT);
		scopes.add(CalculationScope.PAGE);
		if (this.getBody() instanceof ReportBody) {
			scopes.add(CalculationScope.COLUMN);
			scopes.addAll(getBody().getCalculationScopes());
		}

		return scopes.toArray(new CalculationScope[scopes.size()]);
	}

	@Override
	public IncrementScope[] getIncrementScopes() {
		final List<IncrementScope> scopes = new LinkedList<IncrementScope>();
		scopes.add(IncrementScope.REPORT);
		scopes.add(IncrementScope.PAGE);
		if (this.getBody() instanceof ReportBody) {
			scopes.add(IncrementScope.COLUMN);
			scopes.addAll(getBody().getIncrementScopes());
		}

		return scopes.toArray(new IncrementScope[scopes.size()]);
	}

	@Override
	public String getTypeName() {
		return strings[1];
	}

	@Override
	public ReportSummary getSummary() {
		return summary;
	}

	@Override
	public ReportHeader getHeader() {
		return header;
	}

	@Override
	public HorizontalRuler getHorizontalRuler() {
		return horizontalRuler;
	}

	@Override
	public Length getMaxBandsHeight() {
		int maxHeight = Integer.MIN_VALUE;
		maxHeight = Math.max(maxHeight, getBandHeight(getHeader()));
		maxHeight = Math.max(maxHeight, getBandHeight(getSummary()));
		maxHeight = Math.max(maxHeight, getBandHeight(getPageFooterBand()));
		maxHeight = Math.max(maxHeight, getBandHeight(getTitleBand()));
		if (getBody() != null) {
			maxHeight = Math.max(maxHeight, getBody().getTotalHeight().getValue());
		}
		return new Length(maxHeight);
	}

	@Override
	public ReportElement getParentElement() {
		// the report document has no parent element
		return null;
	}

	@Override
	public Band getTitleBand() {
		return titleBand;
	}

	@Override
	public Band getPageFooterBand() {
		return pageFooterBand;
	}

	@Override
	public PageSize getPageSize() {
		return pageSize;
	}

	@Override
	public PrintMargins getPrintMargins() {
		return printMargins;
	}

	@Override
	public Length getPageWidth() {
		return pageSize.getWidth();
	}

	@Override
	public Length getPageHeight() {
		return pageSize.getHeight();
	}

	@Override
	public Length getMargins() {
		return printMargins.getLeftMargin().add(printMargins.getRightMargin());
	}

	@Override
	public Length getMarginsHeight() {
		return printMargins.getTopMargin().add(printMargins.getBottomMargin());
	}

	@Override
	public ReportTemplate getTemplate() {
		return template;
	}

	@Override
	public ReportVerticalRuler getVerticalRuler() {
		return verticalRuler;
	}

	@Override
	public void propertyChanged(final ReportElement element, final Integer type, final Object newvalue) {

		// mark the template as modified
		template.setModified(true);
		switch (type) {
		case 2:
		case 17:
		case 50:
			firePropertyChanged(2, element);
			firePropertyChanged(9, Boolean.TRUE);
			break;
		}

		if (element instanceof ReportBody) {
			if (type.intValue() == 42) {
				firePropertyChanged(42, element);
			}
		}

		if (element instanceof ReportBody) {

			switch (type.intValue()) {
			case 53:
			case 58:
			case 52:
			case 56:

				// forward the change with its new value
				firePropertyChanged(type.intValue(), newvalue);
				break;
			}

		}

	}

	@Override
	public void removeContainerListener(final IReportElementContainerListener listener) {
		containerListeners.remove(listener);
	}

	@Override
	public void removeListener(ReportElementListener listener) {
		elementListenerDelegate.removeListener(listener);
	}

	@Override
	public void setBody(final ReportBody body) {
		this.body = body;

		// the document listens to the changes of the report body
		this.body.addContainerListener(this);
		this.body.addListener(this);
		PropertyElementUtil.bindEnums((PropertyElement) this.body, this, ReportBody.Properties.values());
	}

	@Override
	public void setPageSize(final PageSize pageSize) {

		// normalize the page size if required
		PageSize ps = pageSize;
		if (ps.needsNormalization()) {
			ps = PageSize.normalize(ps);
		}
		this.pageSize = ps;
		firePropertyChanged(26, ps);
	}

	@Override
	public void setPrintMargins(final PrintMargins margins) {
		printMargins = margins;
		firePropertyChanged(30, margins);
	}

	/**
	 * Register the specified report band which will be created newly.
	 * 
	 * @param band The band which has to be registered
	 */
	private void registerBand(final Band band) {
		band.addListener((IReportElementContainerListener) this);
		band.addListener((ReportElementListener) this);
	}

	/**
	 * Retrieves the calculated band height from the specified band.
	 * 
	 * @param band The band which holds all the children
	 */
	private int getBandHeight(final Band band) {

		if (band.isSplitAllowed()) {
			return band.computeStretchHeight().getValue();
		}

		return 0;
	}

	/**
	 * Sends a message to all listeners.
	 * 
	 * @param type The type of the property which was changed
	 * @param newvalue The new value of the property
	 */
	protected void firePropertyChanged(final int type, final Object newvalue) {
		template.setModified(true);
		elementListenerDelegate.fireElementEvent(Integer.valueOf(type), newvalue);
	}

	/**
	 * @return the bands
	 */
	@Override
	public Collection<Band> getBands() {
		List<Band> bands = new LinkedList<Band>();

		bands.add(pageHeaderBand);
		bands.add(header);
		bands.add(pageFooterBand);
		if (getBody() != null) {
			bands.addAll(getBody().getBands());
		}
		bands.add(titleBand);
		bands.add(columnHeaderBand);
		bands.add(summary);
		bands.add(detailBand);

		return bands;
	}

	/**
	 * @return the columnHeaderBand
	 */
	@Override
	public Band getColumnHeaderBand() {
		return columnHeaderBand;
	}

	/**
	 * @return the detailBand
	 */
	@Override
	public Band getDetailBand() {
		return detailBand;
	}

	/**
	 * The column footer is the footer band of the report body.
	 *
	 * @return the footer band of the body
	 */
	@Override
	public Band getColumnFooterBand() {
		return getBody() == null ? null : getBody().getFooterBand();
	}

	/**
	 * @return the pageHeaderBand
	 */
	@Override
	public Band getPageHeaderBand() {
		return pageHeaderBand;
	}

	/**
	 * @return the noDataType
	 */
	@Override
	public NoDataType getNoDataType() {
		return noDataType;
	}

	/**
	 * Changes the noDataType attribute of the template.
	 * 
	 * @param noDataType the noDataType to set
	 */
	@Override
	public void setNoDataType(NoDataType noDataType) {
		this.noDataType = noDataType;
		firePropertyChanged(60, noDataType);
	}

	/**
	 * @return the writeFlag
	 */
	@Override
	public boolean isWriteFlag() {
		return writeFlag;
	}

	/**
	 * @param writeFlag the writeFlag to set
	 */
	@Override
	public void setWriteFlag(boolean writeFlag) {
		this.writeFlag = writeFlag;
	}

	/**
	 * @return the resourceMissingType
	 */
	@Override
	public ResourceMissingType getResourceMissingType() {
		return resourceMissingType;
	}

	/**
	 * @param resourceMissingType the resourceMissingType to set
	 */
	@Override
	public void setResourceMissingType(ResourceMissingType resourceMissingType) {
		this.resourceMissingType = resourceMissingType;
	}

	/**
	 * @return the scriptLanguage
	 */
	@Override
	public ScriptLanguage getScriptLanguage() {
		return scriptLanguage;
	}

	@Override
	public HashMap<String, String> getProperties() {
		return properties;
	}

	@Override
	public void setProperties(HashMap<String, String> properties) {
		this.properties = properties;
		firePropertyChanged(110, properties);
	}

	/**
	 * @param scriptLanguage the scriptLanguage to set
	 */
	@Override
	public void setScriptLanguage(ScriptLanguage scriptLanguage) {
		this.scriptLanguage = scriptLanguage;
	}

	@Override
	public Style[] getStyles() {
		return styles.toArray(new Style[styles.size()]);
	}

	@Override
	public void removeStyle(final Style style) {
		if (style == null) {
			// Ignore NULL styles.
			return;
		}

		style.removePropertyListener(styleListener);
		style.removePropertyListener(boxListener);
		style.removePropertyListener(penListener);
		for (final Style s : styles) {
			if (s != style && s.getParent() == style) {
				s.setParent(null);
			}
		}

		styles.remove(style);
		firePropertyChanged(43, style);
	}

	@Override
	public void addStyle(final Style style) {
		if (style == null) {
			throw new IllegalArgumentException(strings[0]);
		}
		styles.add(style);
		style.addPropertyListener(styleListener);
		style.addPropertyListener(boxListener);
		style.addPropertyListener(penListener);
		firePropertyChanged(43, style);
	}

	/**
	 * Retrieves a map of the available styles by their names.
	 * 
	 * @return the styles if found
	 */
	@Override
	public Map<String, Style> getStyleMap() {
		final Map<String, Style> styleMap = new Hashtable<String, Style>();
		for (final Style style : styles) {
			styleMap.put(style.getName(), style);
		}
		return styleMap;
	}

	/**
	 * Returns one style per name, preferring styles which are not external.
	 */
	@Override
	public Style[] getUniqueStyles() {
		final Map<String, Style> styleMap = new Hashtable<String, Style>();
		for (Style style : styles) {
			if (styleMap.containsKey(style.getName())) {
				if (styleMap.get(style.getName()).isExternal()) {
					if (!style.isExternal()) {
						styleMap.remove(style.getName());
						styleMap.put(style.getName(), style);
					}
				}
			} else {
				styleMap.put(style.getName(), style);
			}
		}

		return styleMap.values().toArray(new Style[styleMap.values().size()]);
	}

	/**
	 * Get the default style
	 * 
	 * @return the default style
	 */
	@Override
	public Style getDefaultStyle() {
		return defaultStyle;
	}

	/**
	 * Set the default style
	 */
	@Override
	public void setDefaultStyle(final Style defaultStyle) {
		Style old = this.defaultStyle;
		this.defaultStyle = defaultStyle;
		firePropertyChangeForEnum(Style.Properties.STYLE_DEFAULT, old, defaultStyle);
	}

	@Override
	public void addFont(IReportFont font) {
		if (fonts.contains(font)) {
			return;
		}

		fonts.add(font);
		firePropertyChangeForEnum(ReportDocument.Properties.REPORT_FONT_ADDED, null, font);
	}

	@Override
	public void removeFont(IReportFont font) {
		if (fonts.remove(font)) {
			firePropertyChangeForEnum(ReportDocument.Properties.REPORT_FONT_REMOVED, font, null);
		}
	}

	@Override
	public List<IReportFont> getFonts() {
		return Collections.<IReportFont> unmodifiableList(fonts);
	}

	@Override
	public Map<String, IReportFont> getFontMap() {
		final Map<String, IReportFont> fontMap = new Hashtable<String, IReportFont>();
		for (final IReportFont font : fonts) {
			fontMap.put(font.getReportFontName(), font);
		}
		return fontMap;
	}

	@Override
	public IReportFont getDefaultFont() {
		return defaultFont;
	}

	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the filterExpression
	 */
	@Override
	public Expression getFilterExpression() {
		return filterExpression;
	}

	/**
	 * @param filterExpression the filterExpression to set
	 */
	@Override
	public void setFilterExpression(Expression filterExpression) {
		Expression old = this.filterExpression;
		this.filterExpression = filterExpression;
		firePropertyChangeForEnum(ReportDocument.Properties.FILTER_EXPRESSION, old, filterExpression);
	}

	@Override
	public List<StyleTemplate> getStyleTemplates() {
		return Collections.unmodifiableList(styleTemplates);
	}

	@Override
	public void addStyleTemplate(StyleTemplate styleTemplate) {
		styleTemplates.add(styleTemplate);
		firePropertyChanged(130, styleTemplate);
	}

	@Override
	public void removeStyleTemplate(StyleTemplate styleTemplate) {
		styleTemplates.remove(styleTemplate);
		firePropertyChanged(130, styleTemplate);
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getFormatFactoryClass() {
		return formatFactoryClass;
	}

	@Override
	public void setFormatFactoryClass(String formatFactoryClass) {
		String old = this.formatFactoryClass;
		this.formatFactoryClass = formatFactoryClass;
		firePropertyChangeForEnum(ReportDocument.Properties.FORMAT_FACTORY_CLASS, old, formatFactoryClass);
	}

	@Override
	public String getDefaultPattern() {
		return defaultPattern;
	}

	@Override
	public void setDefaultPattern(String defaultPattern) {
		this.defaultPattern = defaultPattern;
	}

	@Override
	public boolean isCompressed() {
		return compressedFlag;
	}

	@Override
	public void setCompressed(boolean compressed) {
		compressedFlag = compressed;
		firePropertyChanged(141, Boolean.valueOf(compressed));
	}

	@Override
	public IListContainer<IGroup> getGroups() {
		return groups;
	}

}
