package com.syvovik.model.structure.impl;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.data.impl.DefaultDataSetImpl;
import com.syvovik.model.data.impl.FieldsImpl;
import com.syvovik.model.export.ReportDocumentSerializer;
import com.syvovik.model.structure.IdentifierCollection;
import com.syvovik.model.structure.Length;
import com.syvovik.model.structure.PageSize;
import com.syvovik.model.structure.PrintMargins;
import com.syvovik.model.structure.ReportDocument;
import com.syvovik.model.structure.ReportTemplate;
import com.syvovik.model.structure.ReportTemplateListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.sf.jasperreports.engine.util.FileResolver;

public final class DefaultReportTemplate implements com.syvovik.model.structure.ReportTemplate {

	/**
	 * Whether the report template is active. Listeners are informed when the state changes.
	 * The default of a report template is false. 
	 */
	private boolean active;
	
	/**
	 * The report document of this template.
	 */
	private final ReportDocument document;
	
	/**
	 * The serializer of the report document.
	 */
	private ReportDocumentSerializer serializer;
	
	/**
	 * Name of the report template.
	 */
	private final String name;
	
	/**
	 * All listeners of the report template. The changes of the report template are fired to all its listeners.
	 */
	private final List<ReportTemplateListener> listeners = new LinkedList<ReportTemplateListener>();
	
	/**
	 * The title of the report template. Listeners are informed when it changes. 
	 */
	private String title;
	
	
	/**
	 * Whether the report template is read-only.
	 */
	private boolean readOnly = false;

	/**
	 * Whether the report template has changed.
	 */
	private boolean modified = false;

	/**
	 * Whether the report template is saved when it is closed.
	 */
	private boolean saveOnClose = true;

	/**
	 * The variables of the report template.
	 */
	private final ReportTemplate.Variables variables;
	
	/**
	 * The fields of the report template.
	 */
	private final ReportTemplate.Fields fields;
	
	/**
	 * The parameters of the report template.
	 */
	private final ReportTemplate.Parameters parameters;

	/**
	 * Main dataset containing fields, variables and parameters.
	 * The dataset delegates its fields, variables and parameters to the report template.
	 */
	private final IDataSet mainDataSet;
	
	/**
	 * Additional datasets of the report.
	 */
	private List<IDataSet> dataSets = new ArrayList<IDataSet>();

	/**
	 * A description of the report template. 
	 */
	private String description;
	
	/**
	 * The file resolver of the report template.
	 */
	private FileResolver resolver = null;

	public DefaultReportTemplate(String name) {
		super();
		
		// create the document
		this.name = name;
		this.document = new ReportDocumentImpl(this);
		this.document.setPageSize( PageSize.forName(PAGE_SIZE_NAME) );
		this.document.setPrintMargins(new PrintMargins(20.0F, 15.0F, 15.0F, 15.0F, Length.UNIT_MM));
		
		// create the dataset
		this.mainDataSet = new MainDataSet(this);
		
		// create the basic structure of a report
		this.parameters = new ParametersImpl(this, this.getMainDataSet());
		this.variables = new VariablesImpl(this, this.getMainDataSet());
		this.fields = new FieldsImpl(this, this.getMainDataSet());
	}

	
//----------------------------------------------------------------------------------------------------------------------------------------
//	listener management
//----------------------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public void addListener(ReportTemplateListener listener) {
		this.listeners.add(listener);
	}
	
	@Override
	public void addListeners(List<ReportTemplateListener> listeners) {
		for (ReportTemplateListener reportTemplateListener : listeners) {
			this.addListener(reportTemplateListener);
		}
	}
	
	@Override
	public List<ReportTemplateListener> getListeners() {
		return this.listeners;
	}
	
	@Override
	public void removeListener(ReportTemplateListener listener) {
		this.listeners.remove(listener);
	}
	
//----------------------------------------------------------------------------------------------------------------------------------------
//	simple getter and setter
//----------------------------------------------------------------------------------------------------------------------------------------
	
	@Override
	public IdentifierCollection getFields() {
		return this.fields;
	}

	@Override
	public ReportDocument getDocument() {
		return this.document;
	}
	
	@Override
	public ReportDocumentSerializer getSerializer() {
		return this.serializer;
	}
	
	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public ReportTemplate getTemplate() {
		return this;
	}

	@Override
	public String getTitle() {
		return this.title;
	}
	
	@Override
	public IdentifierCollection getParameters() {
		return this.parameters;
	}
	
	@Override
	public IdentifierCollection getVariables() {
		return this.variables;
	}

	@Override
	public boolean isActive() {
		return this.active;
	}
	
	@Override
	public boolean isReadOnly() {
		return this.readOnly;
	}
	
	@Override
	public IDataSet getMainDataSet() {
		return this.mainDataSet;
	}
	
	@Override
	public List<IDataSet> getDataSets() {
		return this.dataSets;
	}
	
	@Override
	public void setActive(boolean active) {
		if (this.active == active) {
			return;
		}
		
		// update the state
		this.active = active;
		
		// inform all listeners
		for (ReportTemplateListener listener : this.listeners) {
			listener.activeStateChanged(this, this.active);
		}
	}

	@Override
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	@Override
	public void setModified(boolean modified) {
		this.modified = modified;
	}

	@Override
	public void setSaveOnClose(boolean saveOnClose) {
		this.saveOnClose = saveOnClose;
	}

	@Override
	public void setSerializer(ReportDocumentSerializer serializer) {
		// update the serializer
		this.serializer = serializer;
		
		// inform all listeners
		for (ReportTemplateListener listener : this.listeners) {
			listener.serializerChanged(this, this.serializer);
		}
	}

	@Override
	public void setTitle(String title) {
		//update the title
		this.title = title;
		
		// inform all listeners
		for (ReportTemplateListener listener : this.listeners) {
			listener.titleChanged(this, this.title);
		}
	}
	
	
//----------------------------------------------------------------------------------------------------------------------------------------
//	datasets
//----------------------------------------------------------------------------------------------------------------------------------------
	
	
	@Override
	public void addDataSet(IDataSet dataSet) {
		if (this.dataSets == null) {
			this.dataSets = new ArrayList<IDataSet>();
		}
		
		this.dataSets.add(dataSet);
		
		// inform all listeners
		for (ReportTemplateListener listener : this.listeners) {
			listener.dataSetsChanged(this);
		}
	}
	
	@Override
	public void removeDataSet(IDataSet dataSet) {
		this.dataSets.remove(dataSet);
		
		// inform all listeners
		for (ReportTemplateListener listener : this.listeners) {
			listener.dataSetsChanged(this);
		}
	}
	
	@Override
	public void replaceDataSet(IDataSet oldDataSet, IDataSet newDataSet) {
		int index = this.dataSets.indexOf(oldDataSet); 
		if (index != -1) {
			this.dataSets.set(index, newDataSet);
			
			// inform all listeners
			for (ReportTemplateListener listener : this.listeners) {
				listener.dataSetsChanged(this);
			}
		}
	}
	
	@Override
	public IDataSet findDataSet(String name) {
		for (IDataSet dataSet : this.dataSets) {
			if (dataSet.getName().equals(name)) {
				return dataSet;
			}
		}
		return null;
	}
	
	@Override
	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getDescription() {
		return this.description;
	}
	
	/**
	 * Returns the file resolver of this report template.
	 * @return The file resolver, may be null. 
	 */
	@Override
	public FileResolver getResolver() {
		return this.resolver;
	}
	
	/**
	 * Sets the file resolver of this report template.
	 * @param resolver The file resolver.  
	 */
	@Override
	public void setResolver(FileResolver resolver) {
		this.resolver = resolver;
	}
//----------------------------------------------------------------------------------------------------------------------------------------
//	constants
//----------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * The name of the default page size.
	 */
	private static final String PAGE_SIZE_NAME;
	
	// decodes the page size name
	static {
		char[] chars = "".toCharArray();
		for (int i=0;i<chars.length; ++i) {
			int mask = 0;
			switch (i%5) {
			case 0 :
				mask = 0x7A; break;
			case 1 :
				mask = 0x78; break;
			case 2 :
				mask = 0x1E; break;
			case 3:
				mask = 0x6B; break;
			default:
				mask = 0x4B; break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		PAGE_SIZE_NAME = new String(chars).intern();
	}

	
//----------------------------------------------------------------------------------------------------------------------------------------
//	nested class
//----------------------------------------------------------------------------------------------------------------------------------------
	
	private class MainDataSet extends DefaultDataSetImpl {
		/**
		 * The name of the main dataset.
		 */
		private static final String DATASET_NAME;
		
		// decodes the dataset name
		static {
			char[] chars = "".toCharArray();
			for (int i=0;i<chars.length; ++i) {
				int mask = 0;
				switch (i%5) {
				case 0 :
					mask = 0x1E; break;
				case 1 :
					mask = 0x53; break;
				case 2 :
					mask = 0x46; break;
				case 3:
					mask = 0x01; break;
				default:
					mask = 0x64; break;
				}
				chars[i] = (char) (chars[i] ^ mask);
			}
			DATASET_NAME = new String(chars).intern();
		}

		
		public MainDataSet(ReportTemplate template) {
			super(MainDataSet.DATASET_NAME, template);
		}
		
		@Override
		public boolean isActive() {
			return true;
		}
		
		@Override
		public IdentifierCollection getVariables() {
			return getTemplate().getVariables();
		}
		
		@Override
		public IdentifierCollection getFields() {
			return getTemplate().getFields();
		}
		
		@Override
		public IdentifierCollection getParameters() {
			return getTemplate().getParameters();
		}
		

		@Override
		public String getLanguage() {
			return super.getLanguage();
		}
		
		@Override
		public void setLanguage(String language) {
			super.setLanguage(language);
		}
	}
	
	
}
