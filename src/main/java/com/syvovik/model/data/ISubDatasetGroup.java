/*
 * Extends IGroup with a group expression kept as a plain String.
 */
package com.syvovik.model.data;

import com.syvovik.model.structure.IGroup;

public interface ISubDatasetGroup extends IGroup {
  @Override
  String getName();

  @Override
  void setName(String name);

  String getGroupExpression();

  void setGroupExpression(String groupExpression);
}
