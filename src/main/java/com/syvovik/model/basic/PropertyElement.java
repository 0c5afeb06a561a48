/*
 * Implements IPropertyElement by handing every registration, removal and event to one
 * PropertyChangeSupport. Int, enum and string keys all become string property names, so a listener
 * must be registered under the same text the matching fire method builds. The package-private
 * constructor shares another element's support, which lets code in this package fire events that
 * reach that element's listeners.
 */
package com.syvovik.model.basic;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Set;

public class PropertyElement implements IPropertyElement {

  /**
   * Either made for this element or borrowed from another; all listener state lives here, so a
   * borrowed support shares its listeners both ways.
   */
  private final PropertyChangeSupport support;

  // Shared flag, flipped by some utility helpers.
  public static boolean toggled;

  /**
   * Used to create a proxy of another element
   */
  PropertyElement(final IPropertyElement src) {
    // No new support is made: listeners added or events fired here act on src's support, and
    // events name as source the bean that support was created for, not this proxy.
    support = src.getChangeSupport();
  }

  public PropertyElement() {
    // This element becomes the source of every event fired through it.
    support = new PropertyChangeSupport(this);
  }

  @Override
  final public void addListenerForIndex(final int key,
                                        final PropertyChangeListener listener) {
    // Int keys become their decimal text, so 7 is registered as "7", the same name
    // firePropertyChangeForKey builds for 7.
    addListenerForProperty(String.valueOf(key), listener);
  }

  @Override
  final public void addChangeListener(final PropertyChangeListener listener) {
    support.addPropertyChangeListener(listener);
  }

  @Override
  final public void addPropertyListener(final PropertyListener listener) {
    // A listener with keys is registered once per key name; one with no keys hears every property.
    // removePropertyListener reads the same key set to undo this.
    if (!listener.getKeys().isEmpty()) {
      addListenerForKeys(listener.getKeys(), listener);
    } else {
      addChangeListener(listener);
    }
  }

  @Override
  final public void addListenerForKeys(final Set<String> keys, final PropertyChangeListener listener) {
    for (final String key : keys) {
      addListenerForProperty(key, listener);
    }
  }

  @Override
  final public void addListenerForProperty(String propertyName,
                                           PropertyChangeListener listener) {
    support.addPropertyChangeListener(propertyName, listener);
  }

  final public void firePropertyChangeForKey(Integer propertyKey,
                                             Object oldValue,
                                             Object newValue) {
    firePropertyChange(String.valueOf(propertyKey), oldValue, newValue);
  }

  final public void firePropertyChangeForEnum(Enum<?> propertyKey, 
                                              Object oldValue,
                                              Object newValue) {
    // The name is the enum's declaring class canonical name, a dot and the constant name, so
    // listeners must be registered under that full text.
    firePropertyChange(propertyKey.getDeclaringClass().getCanonicalName() + "." + propertyKey.name(), oldValue, newValue);
  }

  final public void firePropertyChange(String propertyName,
      Object oldValue,
      Object newValue) {
    // PropertyChangeSupport sends nothing when old and new values are equal and non-null.
    support.firePropertyChange(propertyName, oldValue, newValue);
  }

  @Override
  final public void removeListenerForIndex(final int key,
                                           final PropertyChangeListener listener) {
    removeListenerForProperty(String.valueOf(key), listener);
  }

  @Override
  final public void removeChangeListener(final PropertyChangeListener listener) {
    support.removePropertyChangeListener(listener);
  }

  @Override
  final public void removePropertyListener(final PropertyListener listener) {
    if (!listener.getKeys().isEmpty()) {
      removeListenerForKeys(listener.getKeys(), listener);
    } else {
      removeChangeListener(listener);
    }
  }

  @Override
  final public void removeListenerForKeys(final Set<String> keys, final PropertyChangeListener listener) {
    for (final String key : keys) {
      removeListenerForProperty(key, listener);
    }
  }

  @Override
  final public void removeListenerForProperty(String propertyName,
                                              PropertyChangeListener listener) {
    support.removePropertyChangeListener(propertyName, listener);
  }

  @Override
  public PropertyChangeSupport getChangeSupport() {
    return support;
  }

  @Override
  public PropertyChangeListener[] getPropertyChangeListeners() {
    // Returns listeners of both kinds; per-name ones come back wrapped in
    // PropertyChangeListenerProxy.
    return support.getPropertyChangeListeners();
  }
}
