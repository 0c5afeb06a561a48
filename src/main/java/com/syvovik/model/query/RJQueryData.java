/*
 * Declares query results, stepped with next and read per RJField with getValue.
 */
package com.syvovik.model.query;

import com.syvovik.model.newds.DatasourceException;
import com.syvovik.model.newds.RJField;

public interface RJQueryData {

    Object getValue(RJField field) throws DatasourceException;

    boolean next() throws DatasourceException;
}
