package com.syvovik.model.structure;

public class NumberValue<T> {
}
