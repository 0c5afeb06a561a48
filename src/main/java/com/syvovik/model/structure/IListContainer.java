package com.syvovik.model.structure;

import com.syvovik.model.basic.IPropertyElement;

import java.util.Iterator;

public interface IListContainer<E> extends IPropertyElement, Iterable<E>
{
  /**
   * @param e the element to add
   */
  public void add(E e);
  
  /**
   * @param e the element to remove
   */
  public void remove(E e);

  @Override
  public Iterator<E> iterator();
  
  public IListContainer<E> copy();
  
  public E[] toArray();
  
  public int size();
  
  /**
   * @param i the position of the element
   * @return the element at position <code>i</code>
   */
  public E get(int i);
  
  public boolean isEmpty();
  
  public void clear();
  
  /**
   * @param e the element to search for
   * @return the position of <code>e</code>
   */
  public int indexOf(E e);
  
  /**
   * @param i the position to insert at
   * @param e the element to insert
   */
  public void insert(int i, E e);

  enum Properties {
    ADD,
    CLEAR,
    REMOVE
  }
}
