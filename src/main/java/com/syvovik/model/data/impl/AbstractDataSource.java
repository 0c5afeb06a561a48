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
	/** der Name des Elements */
	private final String name;

	/** die Beschreibung des Elements */
	private String description = "";
	
	/** Liste der Listener, welche über Veränderungen der Datenquelle informiert werden*/
	private List<IDataSourceListener> listeners = new ArrayList<IDataSourceListener>();
	
	/**
	 * Erzeugt eine neue Datenquelle 
	 * 
	 * @param name Name der Datenquelle
	 */
	public AbstractDataSource(String name)
	{
		this(name, "");
	}
	
	/**
	 * Erzeugt ein neues Datenelement
	 * 
	 * @param name Name des Datenelements
	 * @param description Beschreibung des Datenelements
	 */
	public AbstractDataSource(String name, String description)
	{
		this.name = name;
		this.description = description;
	}

	@Override
	public String getUrl()
	{
		return name;
	}

	@Override
	public String getName()
	{
		return description;
	}

	@Override
	public void setName(final String description)
	{
		this.description = description;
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
