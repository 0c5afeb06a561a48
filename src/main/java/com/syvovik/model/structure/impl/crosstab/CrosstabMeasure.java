/*
 * Holds a crosstab measure's settings: name, values class, calculation, percentage, increment
 * factory, percentage calculator and expression. Each setter stores the value and fires a change
 * event with the old and new values, keyed by a constant of the nested Properties enum.
 * CrosstabImpl passes every constant of that enum when it binds its measure items.
 */
package com.syvovik.model.structure.impl.crosstab;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.JasperExpression;
import com.syvovik.model.structure.enums.MeasureCalculation;
import com.syvovik.model.structure.enums.MeasurePercentage;

public class CrosstabMeasure extends PropertyElement
{
	private String				name;
	private String				valuesClass;
	/**
	 * Calculation and percentage start at DEFAULT. Every other field starts as null until its
	 * setter is called.
	 */
	private MeasureCalculation	calculation	= MeasureCalculation.DEFAULT;
	private MeasurePercentage	percentage	= MeasurePercentage.DEFAULT;
	private String				incrementFactory;
	private String				percentageCalculator;
	private JasperExpression	expression;

	public void setName(String name)
	{
		String oldValue = this.name;
		this.name = name;
		// The event carries the previous name, so listeners can match the change against the old
		// value.
		firePropertyChangeForEnum(Properties.NAME, oldValue, name);
	}

	public String getName()
	{
		return name;
	}

	public String getValuesClass()
	{
		return valuesClass;
	}

	public void setValuesClass(String valuesClass)
	{
		String oldValue = this.valuesClass;
		this.valuesClass = valuesClass;
		firePropertyChangeForEnum(Properties.VALUES_CLASS, oldValue, valuesClass);
	}

	public MeasureCalculation getCalculation()
	{
		return calculation;
	}

	public void setCalculation(MeasureCalculation calculation)
	{
		MeasureCalculation oldValue = this.calculation;
		this.calculation = calculation;
		firePropertyChangeForEnum(Properties.CALCULATION, oldValue, calculation);
	}

	public void setIncrementFactory(String incrementFactory)
	{
		String oldValue = this.incrementFactory;
		this.incrementFactory = incrementFactory;
		firePropertyChangeForEnum(Properties.INCREMENT_FACTORY, oldValue, incrementFactory);
	}

	public String getIncrementFactory()
	{
		return incrementFactory;
	}

	public void setPercentage(MeasurePercentage percentage)
	{
		MeasurePercentage oldValue = this.percentage;
		this.percentage = percentage;
		firePropertyChangeForEnum(Properties.PERCENTAGE, oldValue, percentage);
	}

	public MeasurePercentage getPercentage()
	{
		return percentage;
	}

	public void setPercentageCalculator(String percentageCalculator)
	{
		String oldValue = this.percentageCalculator;
		this.percentageCalculator = percentageCalculator;
		firePropertyChangeForEnum(Properties.PERCENTAGE_CALCULATOR, oldValue, percentageCalculator);
	}

	public String getPercentageCalculator()
	{
		return percentageCalculator;
	}

	public void setExpression(JasperExpression expression)
	{
		JasperExpression oldValue = this.expression;
		this.expression = expression;
		firePropertyChangeForEnum(Properties.EXPRESSION, oldValue, expression);
	}

	public JasperExpression getExpression()
	{
		return expression;
	}

	/**
	 * These constants are the event keys used by the setters. Because CrosstabImpl binds its
	 * measure items with all of these values, a new property needs both a constant here and a
	 * setter that fires it.
	 */
	public enum Properties
	{
		CALCULATION,
		EXPRESSION,
		INCREMENT_FACTORY,
		NAME,
		PERCENTAGE,
		PERCENTAGE_CALCULATOR,
		VALUES_CLASS
	}
}
