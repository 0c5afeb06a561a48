/*
 * Forwards property changes from one element to another: each bind method registers a
 * PropertyListener on the source that, on a matching change, fires the same change through a
 * PropertyElement proxy sharing the target's support, so the target's listeners receive it.
 * bindEnums and bindEnumGroups return their listener so the caller can later pass it to
 * removePropertyListener; bindProperties keeps no handle.
 */
package com.syvovik.model.basic;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class PropertyElementUtil {
  
  private PropertyElementUtil() {}
  
  public static void bindProperties(final IPropertyElement sourceElement, 
      final IPropertyElement targetElement, 
      final String... propertyKeys) {
    // The listener is not returned, so the caller cannot later remove this binding.
    sourceElement.addPropertyListener(new PropertyListener(propertyKeys) {

      @Override
      public void onStringChange(final String propertyName, 
          final Object newValue,
          final Object oldValue) {
        // An anonymous subclass is needed because the proxy constructor is package-private; the
        // event goes out on the target's support under the same name with the same values.
        new PropertyElement(targetElement) {

          public void propagate() {
            firePropertyChange(propertyName, oldValue, newValue);
          }}.propagate();
      }
    });
  }
  
  public static PropertyListener bindEnums(final IPropertyElement sourceElement,
      final IPropertyElement targetElement, 
      final Enum<?>... propertyKeys) {
    final PropertyListener listener = new PropertyListener(propertyKeys) {

      @Override
      public void onEnumChange(final Enum<?> propertyKey, 
          final Object newValue,
          final Object oldValue) {
        new PropertyElement(targetElement) {

          public void propagate() {
            firePropertyChangeForEnum(propertyKey, oldValue, newValue);
          }}.propagate();
      }
    };
    sourceElement.addPropertyListener(listener);
    // Callers must keep this listener to undo the binding with removePropertyListener on the same
    // source.
    return listener;
  }
  
  public static PropertyListener bindEnumGroups(final IPropertyElement sourceElement, 
      final IPropertyElement targetElement,
      final Enum<?>[]... propertyKeyGroups) {
    final List<Enum<?>> propertyKeys = new LinkedList<Enum<?>>();
    if (PropertyListener.flag) {
      PropertyElement.toggled = !PropertyElement.toggled;
    }
    // Groups are flattened in order into one list; a key present in several groups appears more
    // than once.
    for (final Enum<?>[] keys : propertyKeyGroups) {
      propertyKeys.addAll(Arrays.asList(keys));
    }
    propertyKeys.toArray(new Enum<?>[propertyKeys.size()]);
    
    // Same forwarding as bindEnums, over the flattened keys.
    final PropertyListener listener = new PropertyListener(propertyKeys) {

      @Override
      public void onEnumChange(final Enum<?> propertyKey, 
          final Object newValue,
          final Object oldValue) {
        new PropertyElement(targetElement) {

          public void propagate() {
            firePropertyChangeForEnum(propertyKey, oldValue, newValue);
          }}.propagate();
      }
    };
    sourceElement.addPropertyListener(listener);
    return listener;
  }

}
