/*
 * Declares the settings of a dataset definition as get/set pairs: the dataset run it uses, a reset
 * type with its reset group, an increment type with its increment group, and an expression, plus
 * six constants naming its properties.
 */
package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;

public interface IDatasetDefinition extends IPropertyElement
{
  public DatasetRun getDatasetRun();
  
  public void setDatasetRun(DatasetRun datasetRun);
  
  public ResetType getResetType();
  
  public void setResetType(ResetType resetType);
  
  public IGroup getResetGroup();

  public void setResetGroup(IGroup group);
  
  public IncrementType getIncrementType();
  
  public void setIncrementType(IncrementType incrementType);
  
  public IGroup getIncrementGroup();  
  
  public void setIncrementGroup(IGroup group);
  
  public Expression getExpression();
  
  public void setExpression(Expression expression);
  

  enum Properties {
    DATASET_RUN,
    INCREMENT_GROUP,
    INCREMENT_TYPE,
    INCREMENT_WHEN_EXPRESSION,
    RESET_GROUP,
    RESET_TYPE
  }
}
