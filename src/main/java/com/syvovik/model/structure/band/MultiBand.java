/*
 * A band that may repeat, held with its siblings in a MultiBandContainer, and able to report its
 * band count.
 */
package com.syvovik.model.structure.band;

import com.syvovik.model.structure.Band;

public interface MultiBand extends Band
{
	public boolean isRepeating();
	
	public MultiBandContainer getContainer();
	
	public int getBandCount();
}
