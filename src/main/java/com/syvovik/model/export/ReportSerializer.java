package com.syvovik.model.export;

import com.syvovik.model.structure.ReportTemplate;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface of serializer used to export model to the proper format.
 */
public interface ReportSerializer {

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

	/**
	 * Converts a template to the byte array.
	 *
	 * @param reportTemplate
	 *            the report template
	 * @return the converted template
	 * @throws SerializerException
	 *             the serializer exception
	 */
	public byte[] serialize(ReportTemplate reportTemplate) throws SerializerException ;

	/**
	 * Writes converted template to <code>outputStream</code>.
	 * 
	 * @param reportTemplate
	 *            the template to write
	 * @param outputStream
	 *            the output stream to write data to
	 * @throws SerializerException
	 *             the serializer exception
	 */
	public void write(ReportTemplate reportTemplate, OutputStream outputStream) throws SerializerException;

	/**
	 * Reads data from the <code>inputStream</code>.
	 * 
	 * @param inputStream
	 *            the input stream to read data from
	 * @throws SerializerException
	 *             the serializer exception
	 */
	public void read(InputStream inputStream) throws SerializerException;
}
