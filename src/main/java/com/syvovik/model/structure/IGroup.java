package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.grouping.FooterPosition;

public interface IGroup extends IPropertyElement
{
  /**
   * Returns the name of this group.
   * 
   * @return The name of this group.
   */
  public String getName();
  
  /**
   * Sets the name of this group.
   * 
   * @param name The name of this group.
   */
  public void setName(String name);
  
  /**
   * Returns the group expression of this group.
   *  
   * @return The group expression.
   */
  public JasperExpression getExpression();
  
  public void setExpression(JasperExpression expression);
  
  public int getMinHeight();
  
  public boolean isStartNewPage();
  
  public boolean isStartNewColumn();
  
  public boolean isResetPageNumber();
  
  /**
   * @return <code>true</code>, if the group header is to be reprinted on each page.
   */
  public boolean isReprintHeaderOnEachPage(); 
  
  public boolean isKeepTogether();
  
  public FooterPosition getFooterPosition();
  
  public void setMinHeight(int minHeight);
  
  public void setStartNewPage(boolean startNewPage);
  
  public void setStartNewColumn(boolean startNewColumn);
  
  public void setResetPageNumber(boolean resetPageNumber);
  
  public void setReprintHeaderOnEachPage(boolean reprintHeaderOnEachPage); 
  
  public void setKeepTogether(boolean keepTogether);
  
  public void setFooterPosition(FooterPosition position);

  enum Properties {
    FOOTER_POSITION,
    GROUP_EXPRESSION,
    GROUP_NAME,
    KEEP_TOGETHER,
    MIN_HEIGHT_TO_START_PAGE,
    PRINT_HEADER_ON_EACH_PAGE,
    RESET_PAGE_NUMBER,
    START_FROM_NEW_COLUMN,
    START_FROM_NEW_PAGE
  }
}
