/*
 * Declares a parameter given by a name and a value expression, each with a get/set pair, plus two
 * property names.
 */
package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.Expression;

public interface IParameterElement extends IPropertyElement
{
  public String getName();
  
  public void setName(String name);
  
  public Expression getExpression();
  
  public void setExpression(Expression expression);

  enum Properties {
    PARAMETER_NAME,
    PARAMETER_VALUE_EXPRESSION
  }
}
