package com.syvovik.model.structure.components;

public interface IBarbecueComponent {
}
