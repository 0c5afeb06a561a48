/*
 * Lists the two script languages, JAVA and GROOVY.
 */
package com.syvovik.model.structure;

public enum ScriptLanguage {
  JAVA,
  GROOVY
}
