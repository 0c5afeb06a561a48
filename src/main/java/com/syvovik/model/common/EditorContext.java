package com.syvovik.model.common;

import java.util.List;

public interface EditorContext {
	UserInterface getUserInterface();

	void addAction(String name, Runnable task);

	void addTask(Runnable task);
	
	List getItems();
	
	String getName();
	String getDescription();
	
	String getLocation();
}
