/*
 * Holds string-to-string properties. They are available as a whole HashMap and also through a list
 * of names and per-name set and remove.
 */
package com.syvovik.model.data;

import java.util.HashMap;
import java.util.List;

public interface IPropertyHolder {

    boolean hasProperties();

    HashMap<String, String> getProperties();

    void setProperties(HashMap<String, String> properties);

    List<String> getPropertyNames();

    void setProperty(String name, String value);

    void removeProperty(String name);

}
