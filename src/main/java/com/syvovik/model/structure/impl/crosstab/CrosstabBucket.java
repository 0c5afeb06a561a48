/*
 * Holds the bucket settings of a crosstab group: expressions for the bucket value, its order and a
 * comparator, a values class name, and a BucketOrder starting at BucketOrder.DEFAULT. Each setter
 * stores the value first and then fires the matching Properties constant with the old and new
 * value; nothing is checked, so null is stored and reported like any other value.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.enums.BucketOrder;

public final class CrosstabBucket extends PropertyElement
{

	/**
	 * All three expressions stay null until set.
	 */
	private JasperExpression bucketExpression, orderExpression, comparatorExpression;
	private String valuesClass;
	private BucketOrder order = BucketOrder.DEFAULT;

	public void setBucketExpression(JasperExpression value)
	{
		JasperExpression oldValue = this.bucketExpression;
		this.bucketExpression = value;
		firePropertyChangeForEnum(Properties.BUCKET_EXPRESSION, oldValue, value);
	}

	public JasperExpression getBucketExpression()
	{
		return this.bucketExpression;
	}

	public void setOrderExpression(JasperExpression value)
	{
		JasperExpression oldValue = this.orderExpression;
		this.orderExpression = value;
		firePropertyChangeForEnum(Properties.ORDER_EXPRESSION, oldValue, value);
	}

	public JasperExpression getOrderExpression()
	{
		return this.orderExpression;
	}

	public void setComparatorExpression(JasperExpression value)
	{
		JasperExpression oldValue = this.comparatorExpression;
		this.comparatorExpression = value;
		firePropertyChangeForEnum(Properties.COMPARATOR_EXPRESSION, oldValue, value);
	}

	public JasperExpression getComparatorExpression()
	{
		return this.comparatorExpression;
	}

	public void setValuesClass(String value)
	{
		String oldValue = this.valuesClass;
		this.valuesClass = value;
		firePropertyChangeForEnum(Properties.VALUES_CLASS, oldValue, value);
	}

	public String getValuesClass()
	{
		return this.valuesClass;
	}

	public void setOrder(BucketOrder value)
	{
		BucketOrder oldValue = this.order;
		this.order = value;
		firePropertyChangeForEnum(Properties.ORDER, oldValue, value);
	}

	public BucketOrder getOrder()
	{
		return this.order;
	}

	/**
	 * Keys that the setters pass to firePropertyChangeForEnum, one per settable property, so
	 * listeners can tell which value changed.
	 */
	public enum Properties
	{
		BUCKET_EXPRESSION,
		COMPARATOR_EXPRESSION,
		ORDER,
		ORDER_EXPRESSION,
		VALUES_CLASS
	}
}
