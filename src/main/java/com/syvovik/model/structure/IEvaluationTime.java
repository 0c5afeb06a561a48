/*
 * Declares get/set pairs for an element's evaluation time and the group tied to it, with two
 * property names.
 */
package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;

public interface IEvaluationTime extends IPropertyElement
{  
  public EvaluationTime getEvaluationTime();
  
  public void setEvaluationTime(EvaluationTime evaluationTime);
  
  public IGroup getGroup();
  
  public void setGroup(IGroup group);

  enum Properties {
    EVALUATION_GROUP,
    EVALUATION_TIME
  }
}
