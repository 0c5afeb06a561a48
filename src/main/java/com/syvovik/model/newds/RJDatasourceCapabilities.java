/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.syvovik.model.newds;

public interface RJDatasourceCapabilities {
}
