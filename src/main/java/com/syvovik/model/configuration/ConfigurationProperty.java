package com.syvovik.model.configuration;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The configuration properties of the model, such as the default font. A change of a property
 * reaches the listeners registered for its name.
 */
public final class ConfigurationProperty
{
    public static final String DEFAULT_FONT_NAME = "defaultFontName";
    public static final String DEFAULT_FONT_SIZE = "defaultFontSize";

    private static final Map<String, Object> values = new HashMap<String, Object>();

    /** Listeners are held weakly: an element keeps its own listener alive as long as it lives. */
    private static final Map<String, Set<ConfigurationPropertyChangeListener>> listeners = new HashMap<String, Set<ConfigurationPropertyChangeListener>>();

    private ConfigurationProperty()
    {
    }

    public static Object getValue(String propertyName)
    {
        return values.get(propertyName);
    }

    /**
     * Sets the value of a property and notifies its listeners when the value changes.
     */
    public static void setValue(String propertyName, Object value)
    {
        // put returns the previous value, or null if the property was never set. So a first set to
        // null sends no notification.
        Object oldValue = values.put(propertyName, value);
        Set<ConfigurationPropertyChangeListener> set = listeners.get(propertyName);
        // Listeners are not notified when the new value equals the old one (two nulls count as
        // equal) or when nobody listens for the name. The value is stored in either case.
        if ((oldValue == null ? value == null : oldValue.equals(value)) || set == null)
        {
            return;
        }
        // Loops over a copy, so a listener may add or remove listeners without disturbing the
        // loop.
        for (ConfigurationPropertyChangeListener listener : set.toArray(new ConfigurationPropertyChangeListener[set.size()]))
        {
            listener.propertyChanged(propertyName);
        }
    }

    public static void addChangeListener(String propertyName, ConfigurationPropertyChangeListener listener)
    {
        Set<ConfigurationPropertyChangeListener> set = listeners.get(propertyName);
        if (set == null)
        {
            // Each name gets its own weak set on first registration. Adding the same listener
            // twice keeps one entry.
            set = Collections.newSetFromMap(new WeakHashMap<ConfigurationPropertyChangeListener, Boolean>());
            listeners.put(propertyName, set);
        }
        set.add(listener);
    }

    /**
     * Listeners get only the changed property's name and must look up the new value themselves.
     */
    public interface ConfigurationPropertyChangeListener
    {

        /**
         * Called to notify of a change in a configuration property.
         *
         * @param propertyName The name of the configuration property that has changed
         */
        void propertyChanged(String propertyName);

    }
}
