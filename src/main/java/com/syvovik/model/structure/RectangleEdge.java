package com.syvovik.model.structure;

public enum RectangleEdge {
}
