package com.syvovik.model.structure.crosstab;

public interface ICrosstabGroupCell {
}
