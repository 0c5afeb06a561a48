/*
 * Holds one report variable. Its name and owning collection are fixed at construction. Its
 * calculation type, initial and step expressions, calculation and increment scopes, type name,
 * label and pattern can be changed later. Identity rests only on the collection and the name, so
 * equals and hashCode ignore every other setting. The seven-argument constructor goes through the
 * two-argument one and then the setters, so any field not passed keeps its default.
 */
package com.syvovik.model.structure;

import com.syvovik.model.basic.PropertyElement;
import com.syvovik.model.expressions.Expression;
import com.syvovik.model.expressions.JasperExpression;

public final class Variable implements TypedIdentifier
{
	private final String name;
	
	private CalculationTypes calculationType = CalculationTypes.NUTHING;
	private Expression initialExpression = JasperExpression.EMPTY;
	private Expression stepExpression = JasperExpression.EMPTY;
	private CalculationScope calculationScope = CalculationScope.PAGE;
	private IncrementScope incrementScope = IncrementScope.SCOPE_INSTANCE_0;
	/**
	 * Until a constructor or setTypeName sets it, the type is the class name of String.
	 */
	private String typeName = String.class.getName();
	
	private String label = "";
	private String pattern = "";
	private boolean mandatory = false;
	private boolean readOnly = false;
	private final IdentifierCollection collection;
	private boolean resetOnChange = false;
	
	public Variable(IdentifierCollection collection, String name)
	{
		this.collection = collection;
		this.name = name;
	}
	
	/**
	 * Sets the type, mandatory flag and pattern directly, and every other setting keeps its
	 * default. When Length.flagValue is non-zero it also flips the shared PropertyElement.toggled
	 * flag, which the container constructors in this package read.
	 */
	public Variable(IdentifierCollection collection, String name,String typeName,boolean mandatory,String pattern)
	{
		int flagValue = Length.flagValue;
		this.collection = collection;
		this.name = name;
		this.typeName = typeName;
		this.mandatory = mandatory;
		this.pattern = pattern;
		if (flagValue != 0)
			PropertyElement.toggled = !PropertyElement.toggled;
	}
	
	/**
	 * Delegates with CalculationTypes.NUTHING as the calculation type.
	 */
	public Variable(IdentifierCollection collection, String name, Expression initialExpression, CalculationScope calculationScope, IncrementScope incrementScope, Expression stepExpression)
	{
		this(collection, name, initialExpression, calculationScope, incrementScope, stepExpression, CalculationTypes.NUTHING);
	}
	
	public Variable(IdentifierCollection collection, String name, Expression initialExpression, CalculationScope calculationScope, IncrementScope incrementScope, Expression stepExpression, CalculationTypes calculationType)
	{
		this(collection,name);
		this.setInitialExpression(initialExpression);
		this.setCalculationScope(calculationScope);
		this.setIncrementScope(incrementScope);
		this.setStepExpression(stepExpression);
		this.setCalculationType(calculationType);
	}
	
	/**
	 * Two variables are equal when their collections are equal and their names are equal. Label,
	 * expressions, scopes and type play no part.
	 */
	public boolean equals(Object obj)
	{
	    return (obj == this) || (obj instanceof Variable && matches( (Variable) obj));
	}
	
	public CalculationTypes getCalculationType()
	{
		return calculationType;
	}
	
	public IdentifierCollection getCollection() 
	{
		return collection;
	}
	
	public Expression getInitialExpression()
	{
		return initialExpression;
	}
	
	public int getKind()
	{
		return TypedIdentifier.KIND_VARIABLE;
	}
	
	public Expression getStepExpression()
	{
		return stepExpression;
	}
	
	public String getName()
	{
		return name;
	}
	
	public CalculationScope getCalculationScope()
	{
		return calculationScope;
	}
	
	public IncrementScope getIncrementScope()
	{
		return incrementScope;
	}
	
	public synchronized String getTypeName()
	{
		return typeName;
	}
	
	public void setTypeName(String typeName)
	{
		this.typeName = typeName;
	}
	
	
	/**
	 * Matches equals by combining only the collection's hash and the name's hash, so both must be
	 * non-null.
	 */
	public int hashCode()
	{
	    return getCollection().hashCode() ^ getName().hashCode();
	}
	
	//Mutation
	public void setCalculationType(CalculationTypes calculationType) {
		this.calculationType = calculationType;
	}
	
	public void setInitialExpression(Expression initialExpression) {
		this.initialExpression = initialExpression;
	}
	
	public void setStepExpression(Expression stepExpression) {
		this.stepExpression = stepExpression;
	}
	
	public void setCalculationScope(CalculationScope calculationScope) {
		this.calculationScope = calculationScope;
	}
	
	public void setIncrementScope(IncrementScope incrementScope) {
		this.incrementScope = incrementScope;
	}
	
	private boolean matches(Variable variable)
	{
		return variable.getCollection().equals(getCollection()) && variable.getName().equals(getName());
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean isMandatory() {
		return mandatory;
	}

	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}
	
	/**
	 * A variable counts as dynamic when its collection's data set is not active. This needs a
	 * collection that has a data set.
	 */
	public boolean isDynamic()
	{
		return !getCollection().getDataSet().isActive();
	}
	
}
