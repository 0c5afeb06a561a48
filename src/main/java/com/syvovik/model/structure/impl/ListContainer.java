/*
 * Wraps a list of items and fires ADD, REMOVE or CLEAR events for each change made through its own
 * methods, so listeners can follow the contents. bindItems adds an ADD listener that binds each
 * newly added item to a target element.
 */
package com.syvovik.model.structure.impl;

import com.syvovik.model.basic.IPropertyElement;
import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.basic.PropertyElementUtil;
import com.syvovik.model.basic.PropertyListener;
import com.syvovik.model.structure.IListContainer;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation for IListContainer
 */
public final class ListContainer<E> extends PropertyElement implements IListContainer<E> {
	/**
	 * A LinkedList, so get(index) and insert walk the list.
	 */
	private List<E> items = new LinkedList<E>();

	public static <E> IListContainer<E> create() {
		return new ListContainer<E>();
	}

	/**
	 * The given list is copied into a new LinkedList, so later changes to either list do not reach
	 * the other.
	 */
	public static <E> IListContainer<E> wrap(List<E> list) {
		return new ListContainer<E>(list);
	}

	/**
	 * Binds each item added to the list to the target, so the item's changes of the given keys reach
	 * the target's listeners.
	 */
	public static void bindItems(IListContainer<?> list, final IPropertyElement target, final Enum<?>... keys) {
		list.addPropertyListener(new PropertyListener(IListContainer.Properties.ADD) {
			@Override
			public void onEnumChange(Enum<?> key, Object newValue, Object oldValue) {
				// The added item arrives as newValue and is cast, so items added after binding
				// must implement IPropertyElement or the cast throws ClassCastException; items
				// already present are not bound.
				PropertyElementUtil.bindEnums((IPropertyElement) newValue, target, keys);
			}
		});
	}

	private ListContainer() {
	}

	private ListContainer(List<E> list) {
		this.items = new LinkedList<E>(list);
	}

	@Override
	public void add(E item) {
		items.add(item);
		// The read-only view of the list goes in the old-value slot and the added item in the
		// new-value slot; the view keeps reflecting later changes.
		firePropertyChangeForEnum(IListContainer.Properties.ADD, Collections.unmodifiableList(items), item);
	}

	@Override
	public void insert(int index, E item) {
		items.add(index, item);
		firePropertyChangeForEnum(IListContainer.Properties.ADD, Collections.unmodifiableList(items), item);
	}

	@Override
	public void remove(E item) {
		// Removes only the first equal item; when nothing matches, no event fires.
		if (items.remove(item)) {
			firePropertyChangeForEnum(IListContainer.Properties.REMOVE, Collections.unmodifiableList(items), item);
		}
	}

	@Override
	public Iterator<E> iterator() {
		return items.iterator();
	}

	@Override
	public E get(int index) {
		return items.get(index);
	}

	@Override
	public IListContainer<E> copy() {
		// Copies the list, not the items: both containers hold the same element objects.
		return wrap(items);
	}

	@Override
	@SuppressWarnings("unchecked")
	public E[] toArray() {
		if (!items.isEmpty()) {
			// The array's component type is the runtime class of the first item; for example, a
			// String first gives a String[] as long as the list.
			return items.toArray((E[]) Array.newInstance(items.get(0).getClass(), items.size()));
		} else {
			// An empty list yields a plain Object[] of length 0.
			return (E[]) new Object[0];
		}
	}

	@Override
	public int size() {
		return items.size();
	}

	@Override
	public void clear() {
		// The snapshot is copied before clearing, because an unmodifiable view of items would be
		// empty once cleared.
		final List<E> oldValue = Collections.unmodifiableList(new LinkedList<E>(items));
		items.clear();
		firePropertyChangeForEnum(IListContainer.Properties.CLEAR, oldValue, Collections.emptyList());
	}

	@Override
	public int indexOf(E item) {
		return items.indexOf(item);
	}

	@Override
	public boolean isEmpty() {
		if (size() == 0) {
			return true;
		}
		return false;
	}

}
