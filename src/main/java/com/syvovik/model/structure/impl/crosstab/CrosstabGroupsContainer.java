/*
 * Keeps the groups of one crosstab axis in a list plus a map by name, and list order sets the
 * chain: each group's parent is the next group in the list, so the last group has no parent. Names
 * must be unique, and add and insert throw IllegalArgumentException on a duplicate before changing
 * anything. Add, insert and clear fire ADD or CLEAR; remove fires REMOVE when the group was in the
 * list.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.structure.IListContainer;
import com.syvovik.model.structure.crosstab.ICrosstabGroup;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

public final class CrosstabGroupsContainer<CG extends ICrosstabGroup> extends
		PropertyElement implements IListContainer<CG>
{

	private LinkedList<CG> groups = new LinkedList<CG>();
	private Map<String, CG> groupsByName = new HashMap<String, CG>();

	@Override
	public void add(CG group)
	{
		String name = group.getName();
		if (this.groupsByName.containsKey(name))
		{
			throw new IllegalArgumentException(
					messages[1]
							+ name
							+ messages[0]);
		}

		this.groupsByName.put(group.getName(), group);

		if (this.groups.isEmpty())
		{
			this.groups.add(group);
		} else
		{
			// The group that was last takes the new group as its parent, so adding C to [A, B]
			// makes C the parent of B.
			this.groups.getLast().setParentGroup(group);
			this.groups.add(group);
		}

		// The old-value slot carries a read-only view of the list as it is after the change.
		firePropertyChangeForEnum(Properties.ADD,
				Collections.unmodifiableList(this.groups), group);
	}

	@Override
	public void remove(CG group)
	{
		if (this.groupsByName.remove(group.getName()) == null)
		{
			throw new IllegalArgumentException(
					messages[2] + group.getName());
		}

		if (this.groups.remove(group))
		{
			ICrosstabGroup childGroup = group.getChildGroup();
			ICrosstabGroup parentGroup = group.getParentGroup();

			// Relinks around the removed group: with [A, B, C], removing B clears C's child, then
			// A.setParentGroup(C) makes C the parent of A and sets C's child back to A.
			if (parentGroup != null)
			{
				parentGroup.setChildGroup(null);
			}

			if (childGroup != null)
			{
				((AbstractCrosstabGroup) childGroup).setParentGroup(parentGroup);
			}

			firePropertyChangeForEnum(Properties.REMOVE,
					Collections.unmodifiableList(this.groups), group);
		}

	}

	@Override
	public Iterator<CG> iterator()
	{
		return this.groups.iterator();
	}

	@Override
	public IListContainer<CG> copy()
	{
		CrosstabGroupsContainer<CG> copy = new CrosstabGroupsContainer<CG>();
		// The copy shares the same group objects and their links; only the list and the map are
		// new.
		copy.groups.addAll(this.groups);
		copy.groupsByName.putAll(this.groupsByName);
		return copy;
	}

	@SuppressWarnings("unchecked")
	@Override
	public CG[] toArray()
	{
		if (!this.groups.isEmpty())
		{
			// The array's component type is the first group's runtime class.
			return this.groups.toArray((CG[]) Array.newInstance(
					this.groups.get(0).getClass(), this.groups.size()));
		} else
		{
			return (CG[]) new ICrosstabGroup[0];
		}
	}

	@Override
	public int size()
	{
		return this.groups.size();
	}

	@Override
	public CG get(int index)
	{
		return this.groups.get(index);
	}

	@Override
	public void clear()
	{
		// Copied first because the list is cleared next; the groups keep their parent and child
		// links.
		LinkedList<CG> oldValue = new LinkedList<CG>(this.groups);
		this.groups.clear();
		this.groupsByName.clear();
		firePropertyChangeForEnum(Properties.CLEAR, oldValue, Collections.emptyList());
	}

	@Override
	public int indexOf(CG item)
	{
		return this.groups.indexOf(item);
	}

	@Override
	public void insert(int index, CG item)
	{
		if (this.groupsByName.containsKey(item.getName()))
		{
			throw new IllegalArgumentException(
					messages[1]
							+ item.getName()
							+ messages[0]);
		}
		// Inserting X at 1 in [A, B] makes X the parent of A and B the parent of X, giving [A, X,
		// B].
		if (index > 0)
		{
			this.groups.get(index - 1).setParentGroup(item);
		}
		if (index < this.groups.size())
		{
			item.setParentGroup(this.groups.get(index));
		}
		this.groups.add(index, item);
		this.groupsByName.put(item.getName(), item);
		firePropertyChangeForEnum(Properties.ADD,
				Collections.unmodifiableList(this.groups), item);
	}

	public CG getLast()
	{
		return this.groups.getLast();
	}

	public CG getByName(String name)
	{
		return this.groupsByName.get(name);
	}

	public int getFirstGroupWidth()
	{
		// Reads the first group, the one at the bottom of the parent chain; 0 when the container
		// is empty.
		return this.groups.size() == 0 ? 0
				: (this.groups.get(0)).getHeaderHeight();
	}

	public int getFirstGroupHeight()
	{
		return this.groups.size() == 0 ? 0
				: (this.groups.get(0)).getTotalHeight();
	}

	@Override
	public boolean isEmpty()
	{
		return size() == 0;
	}

	public static boolean flag;
	private static final String[] messages = new String[]
	{ decode(""),
			decode(""),
			decode("") };

	// Restores a string constant stored XOR-masked with a five-character key.
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
			case 0:
				key = 15;
				break;
			case 1:
				key = 108;
				break;
			case 2:
				key = 12;
				break;
			case 3:
				key = 109;
				break;
			default:
				key = 114;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}
}
