package com.syvovik.model.data.impl;

import com.syvovik.model.data.IDataSet;
import com.syvovik.model.data.IQuery;

/**
 * Standard Implementierung als Anfrage
 * 
 *
 */
public class DefaultQueryImpl implements IQuery
{

	/** Sprache der Anfrage */
	private String language = "";

	/** Text der Anfrage */
	private String text = "";

	private IDataSet dataSet;

	/**
	 * Erzeugt eine neue Standard Anfrage.
	 * 
	 * @param dataSet das Datenelement, welches die Anfrage erhalten soll
	 */
	public DefaultQueryImpl(final IDataSet dataSet)
	{
		this.dataSet = dataSet;
	}

	/**
	 * Erzeugt eine neue Abfrage.
	 * 
	 * @param dataSet das Datenelement, welches die Abfrage erhalten soll
	 * @param language die Sprache der Abfrage
	 * @param text der Text der Abfrage
	 */
	public DefaultQueryImpl(final IDataSet dataSet, final String language, final String text)
	{
		this.dataSet = dataSet;
		this.language = language;
		this.text = text;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IQuery#getLanguage()
	 */
	@Override
	public String getLanguage()
	{
		return language;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IQuery#getText()
	 */
	@Override
	public String getText()
	{
		return text;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IQuery#setText(java.lang.String)
	 */
	@Override
	public void setText(final String text)
	{
		this.text = text;
	}

	/* (non-Javadoc)
	 * @see com.syvovik.model.data.IQuery#setLanguage(java.lang.String)
	 */
	@Override
	public void setLanguage(final String language)
	{
		this.language = language;
	}

	/**
	 * Liefert die eigentliche Anfrage, welche beim Drucken eines Berichts
	 * ausgeführt werden muss.
	 * 
	 * @return der Text der Anfrage
	 */
	@Override
	public String getSource()
	{
		return text;
	}
	
	@Override
	public IDataSet getDataSet()
	{
		return dataSet;
	}
}
