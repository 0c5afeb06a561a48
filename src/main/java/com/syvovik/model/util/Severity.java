package com.syvovik.model.util;

public enum Severity {
  OK
}
