package com.syvovik.model.util;

/**
 * The severity of a validation message, from the lowest to the highest.
 */
public enum Severity {
  OK,
  WARNING,
  ERROR;

  /**
   * Returns the higher of two severities.
   */
  public static Severity max(Severity a, Severity b) {
    // Compares by declaration order. On a tie, a is returned.
    return a.compareTo(b) >= 0 ? a : b;
  }
}
