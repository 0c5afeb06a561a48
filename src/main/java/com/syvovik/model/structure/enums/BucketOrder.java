/*
 * Sort orders for buckets: default, ascending, descending or none.
 */
package com.syvovik.model.structure.enums;

public enum BucketOrder {
  DEFAULT,
  ASCENDING,
  DESCENDING,
  NONE
}
