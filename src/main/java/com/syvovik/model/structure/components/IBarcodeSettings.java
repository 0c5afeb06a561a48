package com.syvovik.model.structure.components;

/**
 * Settings chosen for a new barcode component: its type and its code expression.
 */
public interface IBarcodeSettings
{
}
