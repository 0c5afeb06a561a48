/*
 * Gives editor code its user interface, datasources and descriptive strings, and accepts named
 * actions and tasks as Runnables.
 */
package com.syvovik.model.common;

import com.syvovik.model.newds.RJDatasource;

import java.util.List;

public interface EditorContext {
	UserInterface getUserInterface();

	void addAction(String name, Runnable task);

	void addTask(Runnable task);
	
	List<RJDatasource> getDatasources();
	
	String getName();
	String getDescription();
	
	String getLocation();
}
