package com.syvovik.model.data.impl;

import com.syvovik.model.data.IDataSource;
import com.syvovik.model.data.IDataSourceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstrakte Basisklasse für alle Datenquellen.
 *
 */
public abstract class AbstractDataSource implements IDataSource
{
	/** die URL der Datenquelle */
	private final String url;

	/** der Name des Elements */
	private String name = "";
	
	/** Liste der Listener, welche über Veränderungen der Datenquelle informiert werden*/
	private List<IDataSourceListener> listeners = new ArrayList<IDataSourceListener>();
	
	/**
	 * Erzeugt eine neue Datenquelle 
	 * 
	 * @param url URL der Datenquelle
	 */
	public AbstractDataSource(String url)
	{
		this(url, "");
	}
	
	/**
	 * Erzeugt ein neues Datenelement
	 * 
	 * @param url URL des Datenelements
	 * @param name Name des Datenelements
	 */
	public AbstractDataSource(String url, String name)
	{
		this.url = url;
		this.name = name;
	}

	@Override
	public String getUrl()
	{
		return url;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(final String name)
	{
		this.name = name;
		notifyListeners();
	}

	@Override
	public void addListener(final IDataSourceListener listener)
	{
		listeners.add(listener);
	}
	
	@Override
	public void removeListener(final IDataSourceListener listener)
	{
		listeners.remove(listener);
	}
	
	/**
	 * Benachrichtigt alle Listener über eine Änderung des Datenelements.
	 */
	protected void notifyListeners()
	{
		for (IDataSourceListener listener : listeners)
		{
			listener.dataSourceChanged(this);
		}
	}

	/**
	 * Dummy Implementierung.
	 * 
	 * @return true, wenn die Datenquelle gültig ist, ansonsten false
	 */
	@Override
	public boolean isValid()
	{
		return true;
	}
}
