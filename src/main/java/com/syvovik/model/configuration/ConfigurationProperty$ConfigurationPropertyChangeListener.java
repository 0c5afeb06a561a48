package com.syvovik.model.configuration;

/**
 * Listeners get only the changed property's name and must look up the new value themselves.
 */
public interface ConfigurationProperty$ConfigurationPropertyChangeListener {

    /**
     * Called to notify of a change in a configuration property.
     *
     * @param propertyName The name of the configuration property that has changed
     */
    void propertyChanged(String propertyName);

}
