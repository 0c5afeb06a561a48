package com.syvovik.model.structure.crosstab;

import com.syvovik.model.structure.IDatasetDefinition;

/**
 * Interface of an object that describes the dataset associated with
 * a crosstab element.
 */
public interface ICrosstabDataset extends IDatasetDefinition {
    
    Boolean getIncludeNulls();
    
    void setIncludeNulls(Boolean includeNulls);
    
    enum Properties {
        DATA_PRE_SORTED
    }
}
