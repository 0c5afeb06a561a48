package com.syvovik.model.structure;

public enum CalculationTypes {
  NUTHING
}
