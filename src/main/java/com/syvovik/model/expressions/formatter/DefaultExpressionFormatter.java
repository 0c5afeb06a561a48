package com.syvovik.model.expressions.formatter;

public class DefaultExpressionFormatter {
}
