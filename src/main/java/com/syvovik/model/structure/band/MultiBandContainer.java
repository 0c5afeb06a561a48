package com.syvovik.model.structure.band;

import java.util.ArrayList;

public interface MultiBandContainer<B>
{
	
	public B getPropertyChangeListeners();
	public void insert(B newSibling, int index);
	public void add(B newSibling);
	public void clear();
	
	public ArrayList<B> getBands();
	
}
