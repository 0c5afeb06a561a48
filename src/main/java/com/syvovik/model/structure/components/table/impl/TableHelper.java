/*
 * Holds a static helper that branches on where a cell's column sits: a top-level group column, a
 * top-level plain column or a nested column.
 */
package com.syvovik.model.structure.components.table.impl;

import com.syvovik.model.structure.components.table.IGroupColumn;
import com.syvovik.model.structure.components.table.ITableCell;

public final class TableHelper
{
	public static void validateCell(ITableCell tableCell,int expectedReferenceCount)
	{
		
		if(tableCell.getColumn().getParentColumn()==null)
		{
			
			if(tableCell.getColumn() instanceof IGroupColumn)
			{
				
			}
			else
			{
				
			}
		}
		else
		{
			
		}
		
		
	}
	
	
	
	
	
}
