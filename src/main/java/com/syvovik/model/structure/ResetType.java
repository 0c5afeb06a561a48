package com.syvovik.model.structure;

public enum ResetType {
  REPORT
}
