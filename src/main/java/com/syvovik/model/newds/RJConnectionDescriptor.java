/*
 * Marker interface with no members, used as the descriptor of a connection.
 */
package com.syvovik.model.newds;

public interface RJConnectionDescriptor {
}
