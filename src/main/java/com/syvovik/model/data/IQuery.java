package com.syvovik.model.data;

/**
 * A query holds its language and text, and links back to the dataset it belongs to.
 */
public interface IQuery {
  public IDataSet getDataSet();

  public String getLanguage();

  public void setLanguage(String language);

  public String getText(); // TODO: return Reader ?
  public void setText(String text); // TODO: accept Reader ?

  public String getSource();
}
