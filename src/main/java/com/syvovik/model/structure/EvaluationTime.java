/*
 * Lists eight evaluation times, from NOW through MASTER, with no behavior.
 */
package com.syvovik.model.structure;

public enum EvaluationTime {
  NOW,
  REPORT,
  PAGE,
  COLUMN,
  GROUP,
  BAND,
  AUTO,
  MASTER
}
