/*
 * An interface with no members, usable only as a marker type.
 */
package com.syvovik.model.data;

public interface IDataRegistry {
}
