package com.syvovik.model.structure.basic;

public interface Image {
}
