/*
 * Ordered, editable list of bands of type B that can create, insert by index, remove or clear
 * them.
 */
package com.syvovik.model.structure.band;

import java.util.ArrayList;

public interface MultiBandContainer<B>
{
	
	public B addBand();
	public void insertBand(B newSibling, int index);
	public void removeBand(B band);
	public void clear();
	
	public ArrayList<B> getBands();
	
}
