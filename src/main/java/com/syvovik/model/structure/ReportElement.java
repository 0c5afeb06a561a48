package com.syvovik.model.structure;

public interface ReportElement {
}
