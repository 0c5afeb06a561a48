package com.syvovik.model.structure;

public enum EvaluationTime {
  NOW
}
