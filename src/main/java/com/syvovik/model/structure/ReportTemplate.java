package com.syvovik.model.structure;

public interface ReportTemplate {

  interface Parameters {
  }

  interface Fields {
  }

  interface Variables {
  }
}
