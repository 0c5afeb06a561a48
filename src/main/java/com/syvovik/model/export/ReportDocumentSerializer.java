package com.syvovik.model.export;

import com.syvovik.model.common.EditorContext;
import com.syvovik.model.query.RJQuery;
import com.syvovik.model.structure.ReportTemplate;

/**
 * Interface of serializer used to create document in the proper format from the report template.
 */
public interface ReportDocumentSerializer {

	/**
     * Parses a query from its serialized form.
     * 
     * @param parsedQuery
     *            the serialized query
     * @return the parsed out {@link RJQuery}
     */
    public RJQuery parseQuery(byte[] parsedQuery) throws SerializerException;
	
	/**
	 * Returns serializer name.
	 * 
	 * @return serializer name.
	 */
	public String getName();

	/**
	 * Returns mime type of file serialized by this serializer.
	 * 
	 * @return mime type of serialized file.
	 */
	public String getMimeType();

	/**
	 * Returns file extension of file serialized by this serializer.
	 * 
	 * @return file extension of serialized file.
	 */
	public String getFileExtension();

	/**
	 * Sets editor context for this serializer.
	 * 
	 * @param editorContext
	 *            the new editorContext
	 */
	public void setEditorContext(EditorContext editorContext);

	public byte[] serialize(ReportTemplate reportTemplate) throws SerializerException ;
	
	public byte[] serializeWithOptions(ReportTemplate reportTemplate, boolean includeControlSections) throws SerializerException;
	
	/**
	 * Resets the state of the serializer.
	 */
	public void reset();
	
	
	/**
	 * Validates if template specified can be serialized with this serializer.
	 * 
	 * @param reportTemplate
	 *            the report template
	 * @throws SerializerException
	 *             the serializer exception
	 * @throws SerializerValidationException
	 *             the validation exception
	 */
	public void validate(ReportTemplate reportTemplate) throws SerializerException, SerializerValidationException;
}
