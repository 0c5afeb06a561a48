/*
 * Listener with a single callback that takes no arguments, so it is told that the registry changed
 * but not what changed.
 */
package com.syvovik.model.data;

public interface IDataSourceRegistryListener {
    public void onRegistryChanged();
}
