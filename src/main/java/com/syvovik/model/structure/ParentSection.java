package com.syvovik.model.structure;

public interface ParentSection<D> {
}
