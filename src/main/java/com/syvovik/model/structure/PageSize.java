package com.syvovik.model.structure;

public class PageSize {
}
