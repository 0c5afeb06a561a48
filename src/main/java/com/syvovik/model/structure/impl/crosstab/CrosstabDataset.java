/*
 * Crosstab dataset definition adding one Boolean, read and written through getIncludeNulls and
 * setIncludeNulls and reported to listeners as DATA_PRE_SORTED.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.structure.crosstab.ICrosstabDataset;
import com.syvovik.model.structure.impl.AbstractDatasetDefinition;

public final class CrosstabDataset extends AbstractDatasetDefinition implements
		ICrosstabDataset
{

	/**
	 * Null until set; there is no default.
	 */
	private Boolean dataPreSorted;

	@Override
	public Boolean getIncludeNulls()
	{
		return this.dataPreSorted;
	}

	@Override
	public void setIncludeNulls(Boolean dataPreSorted)
	{
		Boolean oldValue = this.dataPreSorted;
		this.dataPreSorted = dataPreSorted;

		firePropertyChangeForEnum(ICrosstabDataset.Properties.DATA_PRE_SORTED, oldValue, dataPreSorted);
	}

}
