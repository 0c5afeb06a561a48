package com.syvovik.model.structure.subreport;

public enum Calculation {
}
