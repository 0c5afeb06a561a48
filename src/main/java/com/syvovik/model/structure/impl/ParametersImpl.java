package com.syvovik.model.structure.impl;

public class ParametersImpl {
}
