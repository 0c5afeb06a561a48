/*
 * Contract for an object that reports property changes through a PropertyChangeSupport, letting
 * listeners subscribe to all properties, one named property, a set of names, an int key, or
 * through a PropertyListener that carries its own keys. getChangeSupport exposes that support so
 * another object can fire to the same listeners, and each add method has a remove taking the same
 * arguments.
 */
package com.syvovik.model.basic;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Set;

public interface IPropertyElement {
  
  void addListenerForIndex(final int propertyKey, final PropertyChangeListener listener);
  
  void addChangeListener(final PropertyChangeListener listener);
  
  void addPropertyListener(final PropertyListener listener);
  
  void addListenerForKeys(final Set<String> propertyKeys, final PropertyChangeListener listener);
  
  void addListenerForProperty(final String propertyKey, final PropertyChangeListener listener);
  
  void removeListenerForIndex(final int propertyKey, final PropertyChangeListener listener);
  
  void removeChangeListener(final PropertyChangeListener listener);
  
  void removePropertyListener(final PropertyListener listener);

  void removeListenerForKeys(final Set<String> propertyKeys, final PropertyChangeListener listener);
  
  void removeListenerForProperty(final String propertyKey, final PropertyChangeListener listener);
  
  PropertyChangeListener[] getPropertyChangeListeners();
  
  PropertyChangeSupport getChangeSupport();
  
}
